/*
 * Gives ViewModelProvider a way to build LargeFilesViewModel, whose constructor needs a file type
 * and the application.
 */
package app.largefiles

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LargeFilesViewModelFactory(
    private val fileType: Int,
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LargeFilesViewModel::class.java)) {
            return LargeFilesViewModel(fileType, application) as T
        }
        // Any requested class that LargeFilesViewModel cannot be assigned to is refused.
        throw ClassCastException("LargeFilesViewModel is not a view model class")
    }
}

package app.duplicates

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view model needs fileType as well as the Application, which the default factory cannot pass.
 * That is why this factory exists.
 */
class DuplicatesViewModelFactory(private val fileType: Int, private val application: Application) : ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // Only DuplicatesViewModel or a supertype of it can be built, passing the fileType and
        // application given here.
        if (modelClass.isAssignableFrom(DuplicatesViewModel::class.java))
        {
            // The cast holds because the check above proved that DuplicatesViewModel is assignable
            // to T.
            @Suppress("UNCHECKED_CAST")
            return DuplicatesViewModel(fileType, application) as T
        }
        // Any other requested class fails at once instead of returning a wrong model.
        throw ClassCastException("DuplicatesViewModel is not a view model class")
    }
}

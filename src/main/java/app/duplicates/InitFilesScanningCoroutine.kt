/*
 * Runs scanFiles on the IO dispatcher, posting loading true before and false after.
 */
package app.duplicates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DuplicatesViewModel.initFilesScanning() = withContext(Dispatchers.IO) {
    loading.postValue(true)
    scanFiles(this)
    loading.postValue(false)
}

package app.duplicates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher; postValue makes the flag updates safe from a background thread.
 */
suspend fun DuplicateFilesViewModel.initFilesScanning() = withContext(Dispatchers.IO) {
    scanning.postValue(true)
    scanPhotos(this)
    scanning.postValue(false)
}

package app.largefiles

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitScanFilesCoroutine(private val viewModel: LargeFilesViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.isLoading.postValue(true)
            viewModel.scanFiles(this)
            // Reached only after scanFiles returns; if it throws, the flag stays true.
            viewModel.isLoading.postValue(false)
        }
    }
}

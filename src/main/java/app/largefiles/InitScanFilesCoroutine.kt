package app.largefiles

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitScanFilesCoroutine(private val viewModel: LargeFilesViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.isScanning.value = true
            viewModel.scanPhotos(this)
            // Reached only after scanPhotos returns; if it throws, the flag stays true.
            viewModel.isScanning.value = false
        }
    }
}

package app.largefiles

class SortPhotosCoroutine(private val viewModel: LargeFilesViewModel) {
    operator fun invoke() {
        // Sort the found files in place
        viewModel.foundFiles.sortWith(FileSizeComparator.instance)
    }
}

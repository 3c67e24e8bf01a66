package app.largefiles

/**
 * Callable like a function. Invoking it reorders foundFiles and returns nothing.
 */
class SortFilesCoroutine(private val viewModel: LargeFilesViewModel) {
    operator fun invoke() {
        // Sort the found files in place
        viewModel.foundFiles.sortWith(FileSizeComparator.instance)
    }
}

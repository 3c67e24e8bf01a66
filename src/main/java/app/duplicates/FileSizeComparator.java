/*
 * Shared through the single INSTANCE; swapping the arguments to Long.compare gives descending
 * order, so sizes 10 and 40 sort as 40, then 10.
 */
package app.duplicates;

import java.util.Comparator;

import app.filemodel.FileModel;

/* Orders files by size, largest first. */
public final class FileSizeComparator implements Comparator<FileModel> {

    public static final FileSizeComparator INSTANCE = new FileSizeComparator();

    @Override // java.util.Comparator
    public final int compare(FileModel fileModel, FileModel other) {
        FileModel current = fileModel;
        return Long.compare(other.size, current.size);
    }
}

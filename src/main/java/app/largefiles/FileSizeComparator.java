/*
 * Sorts FileModel objects by their size field through one shared stateless instance.
 */
package app.largefiles;

import app.filemodel.FileModel;

import java.util.Comparator;

public final class FileSizeComparator implements Comparator {
    public static final FileSizeComparator instance = new FileSizeComparator();

    // Orders by size, largest first
    @Override
    public final int compare(Object first, Object second) {
        FileModel large_FileModel = (FileModel) first;
        long secondSize = ((FileModel) second).size;
        long firstSize = large_FileModel.size;
        // Comparing instead of subtracting avoids long overflow; sizes 20 and 10 give -1, so 20
        // sorts first.
        return secondSize < firstSize ? -1 : secondSize == firstSize ? 0 : 1;
    }
}

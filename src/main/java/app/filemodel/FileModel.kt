package app.filemodel

/**
 * Size is the byte length read when the file was found, used as the descending sort key.
 */
data class FileModel(val path: String, val size: Long)

/*
 * Immutable record of one file's absolute path and its length in bytes.
 */
package app.filemodel

data class FileModel(@JvmField val path: String, @JvmField val size: Long)

/*
 * Collects writable storage mount directories by running the mount command and keeping lines that
 * mention vold, one of the listed filesystem types and rw. The whole output is buffered before
 * parsing. If the command fails, only what was read before the failure is parsed, and the primary
 * external storage path is always added. Results go into a set, so a directory listed twice
 * appears once.
 */
package app.recovery.util

import android.os.Environment
import java.io.InputStream
import java.util.HashSet
import java.util.Locale
import java.util.regex.Pattern

fun findMountPoints(): HashSet<String> {
            val paths = HashSet<String>()
            val listAsString: String
            val mountReg =
                Pattern.compile("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")
            val inputstream: InputStream
            val sp = StringBuilder()
            try {
                val process = ProcessBuilder().command("mount")
                    .redirectErrorStream(true).start()
                // Reads to the end before waiting for the command to exit; output and errors arrive
                // merged on one stream.
                inputstream = process.inputStream
                val re = ByteArray(1024)
                var count = inputstream.read(re)
                while (count != -1) {
                    // only the bytes actually read in this pass
                    sp.append(String(re, 0, count))
                    count = inputstream.read(re)
                }
                inputstream.close()
                process.waitFor()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            listAsString = sp.toString()

            // Example: the line "/dev/block/vold/179:1 /mnt/media_rw/sdcard vfat rw" matches, and
            // both its tokens starting with / are considered; the device token is dropped because
            // it contains vold.
            listAsString.split("\n").toTypedArray().forEach { line ->
                val mMatcher = mountReg.matcher(line)
                // Lines naming asec are skipped even when the pattern matches.
                if (!line.lowercase(Locale.US).contains("asec")) {
                    if (mMatcher.matches()) {
                        line.split(" ").toTypedArray().forEach { part ->
                            if (part.startsWith("/") && !part.lowercase(Locale.US).contains("vold"))
                                paths.add(part)
                        }
                    }
                }
            }
            paths.add(Environment.getExternalStorageDirectory().absolutePath);
            return paths
        }

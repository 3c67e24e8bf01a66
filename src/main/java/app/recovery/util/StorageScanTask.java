/*
 * Finds files of one chosen type on writable storage volumes and collects their paths in the
 * static matchedPaths list. doInBackground runs the mount command, keeps mount points of writable
 * vold-backed volumes, adds the primary external storage root, then walks every folder depth-first
 * with an explicit stack, testing each file with the FileTypeFilters check picked by fileType and
 * filterMode. After each folder it publishes progress once any match exists, and onPostExecute
 * posts a ScanFinishedEvent on the default EventBus.
 */
package app.recovery.util;

import android.os.Environment;

import app.event.ScanFinishedEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Stack;

public class StorageScanTask extends CoroutineTask {

    /**
     * Shared map sent, wrapped in a one-element array, as the payload of each progress update.
     */
    public static HashMap<String, ArrayList<String>> resultsByKey = new HashMap<>();
    /**
     * Matches accumulate here in discovery order; this class only appends, so results from earlier
     * scans remain in it.
     */
    public static ArrayList<String> matchedPaths = new ArrayList();


    @Override
    public void onPostExecute(Object result) {
        // Posted with finished set true to every subscriber of the default EventBus.
        ScanFinishedEvent finishedEvent = new ScanFinishedEvent();
        finishedEvent.finished = true;
        EventBus.getDefault().post(finishedEvent);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Folder paths waiting to be listed; popping the newest first makes the walk depth-first,
        // and memory grows with pending folders rather than recursion depth.
        Stack<String> stack = new Stack<String>();

        // A set, so a mount point printed on two lines is scanned once.
        HashSet<String> locations = new HashSet<String>();

        // Collect mounted storage volumes from the output of "mount"
        StringBuilder stdOutput = new StringBuilder();
        try {
            // Error output is merged into the same stream so one read loop drains everything; if
            // the command can't run, the exception is printed and stdOutput stays empty or
            // partial, leaving only the external storage root to scan.
            Process process = new ProcessBuilder().command("mount")
                    .redirectErrorStream(true).start();
            // Reads all of the output before waiting for mount to exit, so a listing larger than
            // the pipe buffer cannot block it.
            InputStream in = process.getInputStream();

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1)
                stdOutput.append(new String(buffer, 0, read));

            in.close();
            process.waitFor();
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Each output line is checked on its own; any line mentioning asec, in any letter case, is
        // skipped before the volume test.
        for (String str : stdOutput.toString().split("\n")) {
            if(str.toLowerCase(Locale.US).contains("asec"))
                continue;
            // The case-insensitive pattern needs vold, then a listed filesystem, then rw, in that
            // order. Example: "/dev/block/vold/179:1 /mnt/media_rw/sdcard1 vfat rw,dirsync"
            // passes, and of its space-separated tokens only "/mnt/media_rw/sdcard1" is kept,
            // since the device token contains vold and the others don't start with a slash.
            if(str.matches("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")) {
                for (String arg : str.split(" ")) {
                    if(!arg.startsWith("/"))
                        continue;
                    if(arg.toLowerCase(Locale.US).contains("vold"))
                        continue;
                    locations.add(arg);
                }
            }
        }
        // The primary external storage root is always added, so the scan has a start point even
        // when no mount line matched.
        locations.add(Environment.getExternalStorageDirectory().getAbsolutePath());

        if(locations.size() > 0) {
            for (String location : locations) {
                File file = new File(location);
                File[] files = file.listFiles();
                // A root that can't be listed (null) or is empty is not pushed, so an unreadable
                // volume just adds nothing.
                if (files == null || files.length < 1) {
                    continue;
                }
                stack.push(location);
            }
        }

        while (!stack.isEmpty()) {
            String path = stack.pop();
            File path2 = new File(path);
            // Only folders are pushed, each volume's root among them, so top-level files are
            // checked when their root is expanded.
            if (path2.isFile()) {
                continue;
            }
            File f_ = path2;
            // Folders that can't be read return null and are skipped like empty ones.
            File[] files = f_.listFiles();
            if (files == null || files.length < 1) {
                continue;
            }
            for (File f : files) {
                if (f.isDirectory()) {
                    // Stack.add appends at the top like push, so this subfolder is among the next
                    // ones popped.
                    stack.add(f.getAbsolutePath());
                }else {
                    try {
                        // fileType picks the test: 0 image, 1 video, 2 audio, 3 .doc/.docx, 4
                        // spreadsheet, 5 presentation, 6 PDF, 7 text; any other value adds
                        // nothing. It is read for every file, so a change mid-scan applies to the
                        // remaining files.
                        int type = FileTypeFilters.fileType;
                        if (type == 0) {
                            // Mode 1 keeps only paths in hidden places (containing "/."), mode 2
                            // keeps every match, and any other mode adds nothing.
                            if (FileTypeFilters.filterMode == 1) {
                                    // Example: "/storage/emulated/0/.thumbs/a.jpg" and
                                    // "/sdcard/DCIM/.a.jpg" both contain "/.", while
                                    // "/sdcard/DCIM/a.jpg" does not.
                                    if (f.getAbsolutePath().contains("/.")) {
                                        // isImage opens and decodes the file header, so image
                                        // scans read from disk for each file where the other types
                                        // only compare strings.
                                        if (FileTypeFilters.isImage(f.getAbsolutePath())) {
                                            matchedPaths.add(f.getAbsolutePath());
                                        }
                                    }
                            } else if (FileTypeFilters.filterMode == 2) {
                                if (FileTypeFilters.isImage(f.getAbsolutePath())) {
                                    matchedPaths.add(f.getAbsolutePath());
                                }
                            }
                        }else if (type == 1) {
                            if (FileTypeFilters.filterMode == 1) {
                                    if (f.getAbsolutePath().contains("/.")) {
                                        if (FileTypeFilters.isVideo(f.getAbsolutePath())) {
                                            matchedPaths.add(f.getAbsolutePath());
                                        }
                                    }
                            } else if (FileTypeFilters.filterMode == 2) {
                                if (FileTypeFilters.isVideo(f.getAbsolutePath())) {
                                    matchedPaths.add(f.getAbsolutePath());
                                }
                            }
                        }else if (type == 2) {
                            if (FileTypeFilters.filterMode == 1) {
                                    if (f.getAbsolutePath().contains("/.")) {
                                        if (FileTypeFilters.isAudio(f.getAbsolutePath())) {
                                            matchedPaths.add(f.getAbsolutePath());
                                        }
                                    }
                            } else if (FileTypeFilters.filterMode == 2) {
                                if (FileTypeFilters.isAudio(f.getAbsolutePath())) {
                                    matchedPaths.add(f.getAbsolutePath());
                                }
                            }
                        }else if (type == 3) {
                            if (FileTypeFilters.filterMode == 1) {
                                    if (f.getAbsolutePath().contains("/.")) {
                                        if (FileTypeFilters.isDocument(f.getAbsolutePath())) {
                                            matchedPaths.add(f.getAbsolutePath());
                                        }
                                    }
                            } else if (FileTypeFilters.filterMode == 2) {
                                if (FileTypeFilters.isDocument(f.getAbsolutePath())) {
                                    matchedPaths.add(f.getAbsolutePath());
                                }
                            }
                        }else if (type == 4) {
                            if (FileTypeFilters.filterMode == 1) {
                                    if (f.getAbsolutePath().contains("/.")) {
                                        if (FileTypeFilters.isSpreadsheet(f.getAbsolutePath())) {
                                            matchedPaths.add(f.getAbsolutePath());
                                        }
                                    }
                            } else if (FileTypeFilters.filterMode == 2) {
                                if (FileTypeFilters.isSpreadsheet(f.getAbsolutePath())) {
                                    matchedPaths.add(f.getAbsolutePath());
                                }
                            }
                        }else if (type == 5) {
                            if (FileTypeFilters.filterMode == 1) {
                                    if (f.getAbsolutePath().contains("/.")) {
                                        if (FileTypeFilters.isPresentation(f.getAbsolutePath())) {
                                            matchedPaths.add(f.getAbsolutePath());
                                        }
                                    }
                            } else if (FileTypeFilters.filterMode == 2) {
                                if (FileTypeFilters.isPresentation(f.getAbsolutePath())) {
                                    matchedPaths.add(f.getAbsolutePath());
                                }
                            }
                        }else if (type == 6) {
                            if (FileTypeFilters.filterMode == 1) {
                                if (f.getAbsolutePath().contains("/.")) {
                                    if (FileTypeFilters.isPdf(f.getAbsolutePath())) {
                                        matchedPaths.add(f.getAbsolutePath());
                                    }
                                }
                            } else if (FileTypeFilters.filterMode == 2) {
                                if (FileTypeFilters.isPdf(f.getAbsolutePath())) {
                                    matchedPaths.add(f.getAbsolutePath());
                                }
                            }
                        }else if (type == 7) {
                            if (FileTypeFilters.filterMode == 1) {
                                if (f.getAbsolutePath().contains("/.")) {
                                    if (FileTypeFilters.isText(f.getAbsolutePath())) {
                                        matchedPaths.add(f.getAbsolutePath());
                                    }
                                }
                            } else if (FileTypeFilters.filterMode == 2) {
                                if (FileTypeFilters.isText(f.getAbsolutePath())) {
                                    matchedPaths.add(f.getAbsolutePath());
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Any Throwable while testing one file is printed and the loop moves to
                        // the next file, so one bad entry doesn't end the scan.
                        e.printStackTrace();
                    }
                }
            }
            // Checked once per listed folder; matchedPaths only grows, so after the first match
            // every later folder sends another update.
            if(matchedPaths.size() > 0) {
                HashMap[] hashMapArr = {resultsByKey};
                publishProgress(hashMapArr);
            }
        }
        // The result is null; onPostExecute ignores its argument.
        return null;
    }
}

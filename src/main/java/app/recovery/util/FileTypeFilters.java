/*
 * Shares static scan settings and a click counter, and classifies file paths by type;
 * StorageScanTask reads fileType and filterMode to pick one of these tests for each file.
 */
package app.recovery.util;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

public class FileTypeFilters {
    public static int fileType = 0;
    public static int filterMode = 0;
    public static int clickCount = 0;
    public static String recoveryDir = Environment.getExternalStorageDirectory().toString() + "/Recovered Files (Acme Apps)/";


    /**
     * Suffix tests are case-sensitive: "song.mp3" matches isAudio, "SONG.MP3" does not.
     */
    public static boolean isAudio(String path) {
        return path.endsWith(".mp3") || path.endsWith(".wav") || path.endsWith(".aac") || path.endsWith(".wma") || path.endsWith(".flac");
    }
    public static boolean isDocument(String path) {
        return path.endsWith(".doc") || path.endsWith(".docx");
    }
    /**
     * Unlike the suffix tests, this reads the file: decoding only the bounds fills outWidth and
     * outHeight without allocating pixels, and both stay -1 when the file can't be decoded.
     */
    public static boolean isImage(String path){
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);
        return opt.outWidth != -1 && opt.outHeight != -1;
    }
    public static boolean isPdf(String path){
        return path.endsWith(".pdf");
    }
    public static boolean isPresentation(String path) {
        return path.endsWith(".ppt") || path.endsWith(".pptx");
    }
    public static boolean isText(String path) {
        return path.endsWith(".txt");
    }
    public static boolean isVideo(String path){
                return path.endsWith(".mp4") || path.endsWith(".wmv") || path.endsWith(".flv") || path.endsWith(".avi") || path.endsWith(".3gp") || path.endsWith(".webm") || path.endsWith(".mkv");
        }
    public static boolean isSpreadsheet(String path) {
        return path.endsWith(".xls") || path.endsWith(".xlsx");
    }
    /**
     * Fades the view from transparent to opaque over 700 ms while sliding it down by its own
     * height; setListener(null) drops any listener left from an earlier animation.
     */
    public static void animateIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0);
        view.animate()
                .translationY(view.getHeight() * 1)
                .alpha(1)
                .setDuration(700)
                .setListener(null);
    }
}

/*
 * Callback that receives one path string per onPathFound call.
 */
package app.recovery.util;

public interface PathCallback {
    void onPathFound(String path);
}

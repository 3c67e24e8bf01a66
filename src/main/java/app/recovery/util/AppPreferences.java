/*
 * Holds a process-wide preferences helper: createInstance builds one from a Context and stores it
 * in the static instance, replacing any earlier one.
 */
package app.recovery.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public static AppPreferences instance;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public Context context;

    public AppPreferences(Context context) {
        // With a null context all three fields stay null.
        if (context != null) {
            this.context = context;
            this.prefs = context.getSharedPreferences(context.getApplicationInfo().packageName + "_preferences", Context.MODE_PRIVATE);
            this.editor = this.prefs.edit();
        }
    }

    public static void createInstance(Context context) {
        instance = new AppPreferences(context);
    }
}

/*
 * Builds an explicit intent for the given class, puts one int extra under the given key and starts
 * it from the caller.
 */
package common;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen with one int extra.
 */
public final class ActivityStarter {

    public static void startActivityWithExtra(Activity activity, Class<?> cls, String key, int value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }
}

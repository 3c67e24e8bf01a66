/*
 * Opens LicenseActivity on top of the hosting screen when clicked. The host is not finished, so
 * back returns to it.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.BackScreenActivity;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.LicenseActivity;

/**
 * Click handler that opens the license screen.
 */
public final class LicenseScreenListener implements View.OnClickListener {
    public final BackScreenActivity activity;

    public LicenseScreenListener(BackScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An explicit intent with no extras, so the license screen gets no input from here.
        activity.startActivity(new Intent(activity, LicenseActivity.class));
    }
}

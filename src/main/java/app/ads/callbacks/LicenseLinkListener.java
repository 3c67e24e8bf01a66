/*
 * On click, opens the address stored in the glide_license_link string resource with a generic VIEW
 * intent, which leaves the choice of app to the system.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.LicenseActivity;

/**
 * Click handler that opens Glide's licence page in a browser.
 */
public final class LicenseLinkListener implements View.OnClickListener {
    public final LicenseActivity activity;

    public LicenseLinkListener(LicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The resource is read at click time and parsed into the intent's data URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.glide_license_link))));
    }
}

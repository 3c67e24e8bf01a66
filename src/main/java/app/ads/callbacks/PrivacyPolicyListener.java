/*
 * On click, opens the address held in the privacy_policy_link string resource with a VIEW intent;
 * the hosting screen stays underneath.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.BackScreenActivity;

/**
 * Click handler that opens the privacy policy page.
 */
public final class PrivacyPolicyListener implements View.OnClickListener {
    public final BackScreenActivity activity;

    public PrivacyPolicyListener(BackScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reading the string on each click keeps the listener stateless apart from the activity it
        // holds.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_link))));
    }
}

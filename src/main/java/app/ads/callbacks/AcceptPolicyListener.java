package app.ads.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.recovery.util.AppPreferences;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.AcceptPrivacyPolicyActivity;
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.StartScreenActivity;

/**
 * OK handler of the privacy policy dialog: with the box ticked it stores the acceptance and moves
 * on to the start screen; otherwise the dialog stays.
 */
public final class AcceptPolicyListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final AcceptPrivacyPolicyActivity activity;
    public final Dialog dialog;

    public AcceptPolicyListener(CheckBox checkBox, AcceptPrivacyPolicyActivity activity, Dialog dialog) {
        this.checkBox = checkBox;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With the box unticked, only a toast is shown and the dialog stays open.
        if (checkBox.isChecked()) {
            // The same "accepted" key the splash screen reads.
            AppPreferences.instance.editor.putBoolean("accepted", true).apply();
            // The dialog is dismissed before the activity finishes, so it is not left attached to
            // a closing window.
            dialog.dismiss();
            activity.startActivity(new Intent(activity, StartScreenActivity.class));
            // Finishing takes the policy screen off the back stack, so back from the start screen
            // does not return to it.
            activity.finish();
        } else {
            Toast.makeText(activity, "Please accept the privacy policy to continue", Toast.LENGTH_SHORT).show();
        }
    }
}

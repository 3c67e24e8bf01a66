package app.ads.callbacks;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R;

/**
 * Gives the OK text a clear colour while the box is ticked and a dimmed one while it is not.
 */
public final class TextColorToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView okButton;

    public TextColorToggleListener(TextView okButton) {
        this.okButton = okButton;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This runs after every change of the box, so the OK text colour tracks the current
        // checked state.
        okButton.setTextColor(ContextCompat.getColor(okButton.getContext(), isChecked ? R.color.ok_checked : R.color.ok_unchecked));
    }
}

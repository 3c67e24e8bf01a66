package app.ads.callbacks;

import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RestoredSelectionActivity;

/**
 * Click handler that opens the restored files screen for category 2; holds the activity it acts
 * on.
 */
public final class RestoredSelection2Listener implements View.OnClickListener {
    public final RestoredSelectionActivity activity;

    public RestoredSelection2Listener(RestoredSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RestoredSelectionActivity restoredSelectionActivity = this.activity;
        // Category 2 is fixed here. What that category lists is decided by openRestoredScreen.
        restoredSelectionActivity.openRestoredScreen(2);
    }
}

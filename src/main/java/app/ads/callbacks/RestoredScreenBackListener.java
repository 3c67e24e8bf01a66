/*
 * Treats a click as a press of the system back button on the restored screen, so the button does
 * whatever onBackPressed does there, with nothing added.
 */
package app.ads.callbacks;

import android.view.View;

import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities.RestoredScreen;

public final class RestoredScreenBackListener implements View.OnClickListener {
    public final RestoredScreen activity;

    public RestoredScreenBackListener(RestoredScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RestoredScreen restoredScreen = this.activity;
        restoredScreen.onBackPressed();
    }
}

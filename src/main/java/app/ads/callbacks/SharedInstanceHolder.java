/*
 * Holds one shared reward listener whose callback does nothing, so a reward reported through it
 * changes no state in the app.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class SharedInstanceHolder implements OnUserEarnedRewardListener {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}

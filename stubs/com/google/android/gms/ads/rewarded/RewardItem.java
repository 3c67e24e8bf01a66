// Stand-in for the Google Mobile Ads SDK (no network, no real ads): a reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}

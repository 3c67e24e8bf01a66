// Stand-in for the Google Mobile Ads SDK (no network, no real ads): the reward a rewarded ad hands out.
package com.google.android.gms.ads.rewarded;

/**
 * No amount or type, unlike the SDK.
 */
public interface RewardItem {
}

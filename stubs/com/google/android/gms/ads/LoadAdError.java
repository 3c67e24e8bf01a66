// Stand-in for the Google Mobile Ads SDK (no network, no real ads): an ad load error; the stand-in never fails.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}

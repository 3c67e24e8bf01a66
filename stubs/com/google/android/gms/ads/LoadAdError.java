// Stand-in for the Google Mobile Ads SDK (no network, no real ads): an ad load error value.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

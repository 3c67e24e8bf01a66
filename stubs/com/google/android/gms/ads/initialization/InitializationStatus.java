// Stand-in for the Google Mobile Ads SDK (no network, no real ads): initialization status, carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

/*
 * Reports a load without checking adUnitId, while the SDK's loadAd throws IllegalStateException
 * when none is set.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's InterstitialAd, with no network: a load reports "loaded" to the
 * listener on the main thread; show() shows nothing and counts that it was asked.
 */
public class InterstitialAd {

    public String adUnitId;
    public AdListener adListener;
    public AdRequest request;
    public int showRequests;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void show() {
        showRequests++;
    }
}

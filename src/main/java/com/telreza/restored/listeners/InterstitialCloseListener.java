package com.telreza.restored.listeners;

import c.f.b.a.a.h_2;

import com.google.android.gms.ads.AdListener;
import com.telreza.restored.Activities.RestoredScannerActivity;

/** Shows the interstitial requested on leaving the restored files, once it has loaded. */
public class InterstitialCloseListener extends AdListener {

    public final RestoredScannerActivity activity;
    public final h_2 interstitialAd;

    public InterstitialCloseListener(RestoredScannerActivity activity, h_2 interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }
}

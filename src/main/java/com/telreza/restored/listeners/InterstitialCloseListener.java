package com.telreza.restored.listeners;

import c.f.b.a.a.h_2;

import com.telreza.restored.Activities.RestoredScannerActivity;

import common.recovery.core.ads.InterstitialLoadListener;

/** Shows the interstitial requested on leaving the restored files, once it has loaded. */
public class InterstitialCloseListener extends InterstitialLoadListener {

    public InterstitialCloseListener(RestoredScannerActivity activity, h_2 interstitialAd) {
        super(activity, interstitialAd);
    }
}

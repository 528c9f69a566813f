/*
 * Adds nothing of its own: it passes the scanner activity and the ad to InterstitialLoadListener,
 * which shows the ad once it reports loaded.
 */
package com.telreza.restored.listeners;

import com.google.android.gms.ads.InterstitialAd;

import com.telreza.restored.Activities.RestoredScannerActivity;

import common.recovery.core.ads.InterstitialLoadListener;

/** Shows the interstitial requested on leaving the restored files, once it has loaded. */
public class InterstitialCloseListener extends InterstitialLoadListener {

    public InterstitialCloseListener(RestoredScannerActivity activity, InterstitialAd interstitialAd) {
        super(activity, interstitialAd);
    }
}

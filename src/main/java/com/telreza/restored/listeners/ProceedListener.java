/*
 * When the ad reports loaded, fetches the intro's interstitial through
 * Main2Activity.getInterstitialAd and shows it; the intro test expects exactly one show request.
 */
package com.telreza.restored.listeners;

import com.google.android.gms.ads.AdListener;
import com.telreza.restored.Activities.Main2Activity;

/** Shows the intro's interstitial once it has loaded. */
public class ProceedListener extends AdListener {

    public final Main2Activity activity;

    public ProceedListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Main2Activity.getInterstitialAd(activity).show();
    }
}

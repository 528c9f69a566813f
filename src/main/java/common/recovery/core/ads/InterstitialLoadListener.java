package common.recovery.core.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

import common.ads.mobile.sdk.api.InterstitialUnit;

/** Shows the interstitial requested on leaving a screen, once it has loaded. */
public class InterstitialLoadListener extends AdListener {

    public final InterstitialUnit interstitialAd;

    public InterstitialLoadListener(Activity activity, InterstitialUnit interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }
}

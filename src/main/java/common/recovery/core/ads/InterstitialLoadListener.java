package common.recovery.core.ads;

import com.google.android.gms.ads.AdListener;
import com.telreza.restored.Activities.ScannerActivity;

import common.ads.mobile.sdk.api.InterstitialUnit;

/** Shows the interstitial requested on leaving the scanner, once it has loaded. */
public class InterstitialLoadListener extends AdListener {

    public final ScannerActivity activity;
    public final InterstitialUnit interstitialAd;

    public InterstitialLoadListener(ScannerActivity activity, InterstitialUnit interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }
}

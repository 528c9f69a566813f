/*
 * Shows the interstitial it was built with as soon as the ad library reports that ad loaded;
 * subclasses just pass an activity and an ad through.
 */
package common.recovery.core.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/** Shows the interstitial requested on leaving a screen, once it has loaded. */
public class InterstitialLoadListener extends AdListener {

    public final InterstitialAd interstitialAd;

    public InterstitialLoadListener(Activity activity, InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }
}

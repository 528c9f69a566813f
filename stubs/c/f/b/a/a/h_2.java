package c.f.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import common.ads.mobile.sdk.api.InterstitialUnit;

/** Stand-in for the ads SDK's interstitial under its obfuscated name; a_5 is its loader. */
public class h_2 extends InterstitialUnit {

    public final Loader a_5 = loader;

    public h_2(Context context) {
        super(context);
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    /** Sets the listener. */
    public void a(AdListener adListener) {
        setAdListener(adListener);
    }
}

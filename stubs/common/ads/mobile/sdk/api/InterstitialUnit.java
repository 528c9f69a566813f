package common.ads.mobile.sdk.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the ads SDK's interstitial, with no network: a load reports "loaded" to the
 * listener on the main thread; show() shows nothing and counts that it was asked.
 */
public class InterstitialUnit {

    public final Context context;
    public final Loader loader = new Loader();
    public String adUnitId;
    public AdListener adListener;
    public boolean loaded;
    public int showRequests;

    public InterstitialUnit(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        showRequests++;
    }

    public class Loader implements Runnable {
        public Bundle requestData;

        public void load(Bundle requestData) {
            this.requestData = requestData;
            new Handler(Looper.getMainLooper()).post(this);
        }

        /** load under the obfuscated name that h_2's callers use. */
        public void a(Bundle requestData) {
            load(requestData);
        }

        @Override
        public void run() {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }
    }
}

/*
 * Only onAdLoaded exists; the SDK's listener also has failure, open and close callbacks.
 */
package com.google.android.gms.ads;

/** Stand-in for the ads SDK's listener base: the ads stand-in calls onAdLoaded once a load ends. */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}

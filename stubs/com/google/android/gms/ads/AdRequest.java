/*
 * The Builder offers only build(), with none of the SDK builder's setters.
 */
package com.google.android.gms.ads;

/** Stand-in for the ads SDK's AdRequest, built by its Builder; it carries no targeting. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

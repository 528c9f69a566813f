package common.ads.mobile.sdk.api;

import android.os.Bundle;

/** Stand-in for the ads SDK's load request: the data a load sends, built by its Builder. */
public class AdLoadRequest {

    public final Bundle requestData;

    public AdLoadRequest(Bundle requestData) {
        this.requestData = requestData;
    }

    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest(new Bundle());
        }
    }
}

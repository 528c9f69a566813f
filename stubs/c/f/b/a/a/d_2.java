package c.f.b.a.a;

import android.os.Bundle;

import common.ads.mobile.sdk.api.AdLoadRequest;

/** Stand-in for the ads SDK's load request under its obfuscated name; a holds the request data. */
public class d_2 extends AdLoadRequest {

    public final Bundle a = requestData;

    public d_2(Bundle requestData) {
        super(requestData);
    }

    /** The builder. */
    public static class a_2 {
        public d_2 a() {
            return new d_2(new Bundle());
        }
    }
}

// Stand-in for the Google Mobile Ads SDK's LoadAdError, not the real SDK: the error handed to a
// load callback when an ad cannot be loaded.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}

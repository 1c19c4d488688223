// Stand-in for the Google Mobile Ads SDK's AdManagerAdRequest, not the real SDK: it holds the
// content URL it was built with, and nothing is ever sent anywhere.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
    private final String mContentUrl;

    private AdManagerAdRequest(Builder builder) {
        mContentUrl = builder.mContentUrl;
    }

    @Override
    public String toString() {
        return "AdManagerAdRequest(contentUrl=" + mContentUrl + ")";
    }

    public static class Builder {
        private String mContentUrl;

        public Builder setContentUrl(String contentUrl) {
            mContentUrl = contentUrl;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}

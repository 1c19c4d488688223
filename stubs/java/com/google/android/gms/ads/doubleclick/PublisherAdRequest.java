// Stand-in for the Google Mobile Ads SDK's older doubleclick PublisherAdRequest, not the real SDK:
// it holds the test device ids it was built with, and nothing is ever sent anywhere.
package com.google.android.gms.ads.doubleclick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PublisherAdRequest {
    private final List<String> mTestDevices;

    private PublisherAdRequest(Builder builder) {
        mTestDevices = Collections.unmodifiableList(new ArrayList<>(builder.mTestDevices));
    }

    @Override
    public String toString() {
        return "PublisherAdRequest(testDevices=" + mTestDevices + ")";
    }

    public static class Builder {
        private final List<String> mTestDevices = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            mTestDevices.add(deviceId);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}

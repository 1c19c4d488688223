// Stand-in for Google Analytics for Android's HitBuilders, not the real library: each builder
// collects a hit's fields into a plain map under readable keys ("hitType", "category", ...).
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {

    static class HitBuilder {
        final Map<String, String> mFields = new LinkedHashMap<>();

        HitBuilder(String hitType) {
            mFields.put("hitType", hitType);
        }

        /**
         * The keys here are plain names such as "category"; the real library keys hits by
         * Measurement Protocol parameters such as "&ec", so code that reads the map sees different
         * keys.
         */
        public Map<String, String> build() {
            return new LinkedHashMap<>(mFields);
        }
    }

    public static class AppViewBuilder extends HitBuilder {
        public AppViewBuilder() {
            super("appview");
        }
    }

    public static class ScreenViewBuilder extends HitBuilder {
        public ScreenViewBuilder() {
            super("screenview");
        }
    }

    public static class EventBuilder extends HitBuilder {
        public EventBuilder() {
            super("event");
        }

        public EventBuilder setCategory(String category) {
            mFields.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            mFields.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            mFields.put("label", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            mFields.put("value", Long.toString(value));
            return this;
        }
    }
}

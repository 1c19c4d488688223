/*
 * Wraps Firebase Analytics behind one shared instance bound to the application context. logView
 * builds a screen-view bundle. logAd and logAdError build an ad bundle through adBundle, where
 * checkValue rejects any overlong string before anything is sent. Every path ends in logEvent,
 * which looks up the Firebase instance for the stored context on each call. The ad methods throw a
 * checked exception, so callers must handle an overlong label, action or error.
 */
package com.dorrerex.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Hands screen views, events and ad events on to Firebase Analytics.
 */
public class FirebaseSalemAnalytics {

    private static final String EVENT_AD = "salem_ad";
    private static final String EVENT_AD_ERROR = "salem_ad_error";
    private static final String PARAM_AD_CODE = "ad_code";
    private static final String PARAM_AD_LABEL = "ad_label";
    private static final String PARAM_AD_ACTION = "ad_action";
    private static final String PARAM_AD_ERROR = "ad_error";
    /** Firebase drops string parameter values longer than this. */
    private static final int MAX_PARAM_VALUE_LENGTH = 100;

    private static FirebaseSalemAnalytics sInstance;
    private final Context mContext;

    private FirebaseSalemAnalytics(Context context) {
        mContext = context;
    }

    public static synchronized FirebaseSalemAnalytics getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The instance is rebuilt when the application context differs from the stored one;
        // otherwise the same object comes back on every call.
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new FirebaseSalemAnalytics(appContext);
        }
        return sInstance;
    }

    public void logView(String screen) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen);
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void logEvent(String name, Bundle bundle) {
        FirebaseAnalytics.getInstance(mContext).logEvent(name, bundle);
    }

    /**
     * Throws before logging when label or action is too long, so no partial event is sent.
     */
    public void logAd(int code, String label, String action) throws SalemAnalyticsParamException {
        logEvent(EVENT_AD, adBundle(code, label, action));
    }

    public void logAdError(int code, String label, String action, String error) throws SalemAnalyticsParamException {
        Bundle bundle = adBundle(code, label, action);
        bundle.putString(PARAM_AD_ERROR, checkValue(error));
        logEvent(EVENT_AD_ERROR, bundle);
    }

    private Bundle adBundle(int code, String label, String action) throws SalemAnalyticsParamException {
        Bundle bundle = new Bundle();
        // The int code is widened to a long, so the parameter is sent as a number rather than
        // text.
        bundle.putLong(PARAM_AD_CODE, code);
        bundle.putString(PARAM_AD_LABEL, checkValue(label));
        bundle.putString(PARAM_AD_ACTION, checkValue(action));
        return bundle;
    }

    private static String checkValue(String value) throws SalemAnalyticsParamException {
        // Null passes unchecked. A 100-character value is accepted and a 101-character one throws.
        if (value != null && value.length() > MAX_PARAM_VALUE_LENGTH) {
            throw new SalemAnalyticsParamException("Analytics value longer than " + MAX_PARAM_VALUE_LENGTH + " characters: " + value);
        }
        return value;
    }
}

package com.dorrerex.analytics;

/**
 * Thrown for an analytics value the backend would refuse.
 */
public class SalemAnalyticsParamException extends Exception {

    public SalemAnalyticsParamException(String message) {
        super(message);
    }
}

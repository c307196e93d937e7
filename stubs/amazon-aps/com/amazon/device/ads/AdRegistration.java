/*
 * Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which Maven Central does
 * not serve. Only the members this app calls. No Amazon server is reached: every bid request
 * fails with NO_FILL, so the callers go on without an Amazon bid.
 */
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static AdRegistration instance;
    private final String appKey;
    private final Context context;
    private static boolean geoLocation;
    private static boolean logging;

    private AdRegistration(String appKey, Context context) {
        this.appKey = appKey;
        this.context = context;
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null || !instance.appKey.equals(appKey)) {
            instance = new AdRegistration(appKey, context);
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static String getAppKey() {
        return instance == null ? null : instance.appKey;
    }

    public static void useGeoLocation(boolean enabled) {
        geoLocation = enabled;
    }

    public static void enableLogging(boolean enabled) {
        logging = enabled;
    }
}

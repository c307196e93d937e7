/*
 * Stand-in for the Outbrain SDK (com.outbrain.OBSDK), which Maven Central does not serve. Only the
 * members this app calls. No Outbrain server is reached: registering only keeps the partner key.
 */
package com.outbrain.OBSDK;

import android.content.Context;

public final class Outbrain {
    private static String partnerKey;
    private static boolean testMode;

    private Outbrain() {
    }

    public static void register(Context context, String appKey) throws OutbrainException {
        if (appKey == null || appKey.isEmpty()) {
            throw new OutbrainException("partnerKey was not found, did you call the register function?");
        }
        partnerKey = appKey;
    }

    public static String getPartnerKey() {
        return partnerKey;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static boolean isTestMode() {
        return testMode;
    }
}

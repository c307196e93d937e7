/*
 * Stand-in for the ATS SDK's manager (the SDK is not on Maven Central). There is no ATS service
 * here, so initialization always reports failure to its callback and the SDK stays uninitialized;
 * an envelope request reports the same error.
 */
package com.selmemex.ats;

import com.selmemex.ats.model.LRAtsConfiguration;

public final class LRAtsManager {
    private static LRAtsConfiguration configuration;

    private LRAtsManager() {
    }

    public static void initialize(LRAtsConfiguration config, og.b_2 callback) {
        configuration = config;
        if (callback != null) {
            callback.a(false, new manager.LRError("ATS service unavailable"));
        }
    }

    public static LRAtsConfiguration getConfiguration() {
        return configuration;
    }

    public static void getEnvelope(com.selmemex.ats.model.LREmailIdentifier identifier, og.c_2 callback) {
        if (callback != null) {
            callback.a(null, new manager.LRError("ATS service unavailable"));
        }
    }

    /** The SDK never starts here, so it is never initialized. */
    public static boolean isInitialized() {
        return false;
    }

    public static void resetSDK() {
        configuration = null;
    }
}

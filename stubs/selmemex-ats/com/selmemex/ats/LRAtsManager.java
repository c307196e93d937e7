/*
 * Stand-in for the ATS SDK's manager (the SDK is not on Maven Central). There is no ATS service
 * here, so initialization always reports failure to its callback and the SDK stays uninitialized.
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
}

/*
 * Stand-in for the ATS SDK's mediation adapter (the SDK is not on Maven Central): it keeps the
 * configuration it is given.
 */
package com.selmemex.ats;

import com.selmemex.ats.model.LRAtsConfiguration;

public final class LRAtsMediationAdapter {
    private static LRAtsConfiguration configuration;

    private LRAtsMediationAdapter() {
    }

    public static void configure(LRAtsConfiguration config) {
        configuration = config;
    }

    public static LRAtsConfiguration getConfiguration() {
        return configuration;
    }
}

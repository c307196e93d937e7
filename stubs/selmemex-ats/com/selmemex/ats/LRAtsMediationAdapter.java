/*
 * Stand-in for the ATS SDK's mediation adapter (the SDK is not on Maven Central): it keeps the
 * configuration and the identifier it is given.
 */
package com.selmemex.ats;

import com.selmemex.ats.model.LRAtsConfiguration;

public final class LRAtsMediationAdapter {
    private static LRAtsConfiguration configuration;
    private static com.selmemex.ats.model.LREmailIdentifier identifier;

    private LRAtsMediationAdapter() {
    }

    public static void configure(LRAtsConfiguration config) {
        configuration = config;
    }

    public static void setIdentifier(com.selmemex.ats.model.LREmailIdentifier emailIdentifier) {
        identifier = emailIdentifier;
    }

    public static com.selmemex.ats.model.LREmailIdentifier getIdentifier() {
        return identifier;
    }

    public static LRAtsConfiguration getConfiguration() {
        return configuration;
    }
}

/*
 * Stand-in for the ATS SDK's configuration (the SDK is not on Maven Central): the configuration id
 * and the options the app passes.
 */
package com.selmemex.ats.model;

public final class LRAtsConfiguration {
    public final String configId;
    public final boolean isTestMode;
    public final boolean logToFileEnabled;
    public final String appId;

    public LRAtsConfiguration(String configId, boolean isTestMode, boolean logToFileEnabled, String appId) {
        this.configId = configId;
        this.isTestMode = isTestMode;
        this.logToFileEnabled = logToFileEnabled;
        this.appId = appId;
    }

    public LRAtsConfiguration(String configId) {
        this(configId, false, false, "");
    }
}

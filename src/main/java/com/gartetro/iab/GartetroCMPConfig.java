/*
 * Keeps the consent SDK's settings as fields that only the nested Builder writes and only the
 * getters read. The Builder creates one config up front. Each setter stores its value into that
 * config and returns the Builder so calls chain, and build hands out that same object. Every field
 * is a primitive, a String or a File, and File is Serializable, so Java serialization can write
 * and read back the whole object as it stands.
 */
package com.gartetro.iab;

import java.io.File;
import java.io.Serializable;

/**
 * The consent SDK's settings, built once by the app and handed to GartetroCMP.init. Serializable,
 * since GartetroCMP caches it to a private file and reads it back in loadCachedConfig.
 */
public final class GartetroCMPConfig implements Serializable {

    /**
     * No field but csVersion has an initializer, so an unset boolean reads false, an unset String
     * or File reads null, and an unset resource id reads 0.
     */
    private boolean gdprEnabled;
    private String siteId;
    private String cookiePolicyId;
    private boolean googleAds;
    private boolean applyStyles;
    private boolean acceptIfDismissed;
    private boolean preventDismissWhenLoaded;
    private boolean forceConsent;
    private boolean skipNoticeWhenOffline;
    private String jsonContent;
    private File jsonFile;
    private int jsonResource;
    private String cssContent;
    private File cssFile;
    private int cssResource;
    private String cssUrl;
    private String csVersion = "current";

    /**
     * Private, so instances come only from builder(). Deserialization doesn't need this
     * constructor, because the first non-serializable superclass is Object.
     */
    private GartetroCMPConfig() {
    }

    /**
     * Each call gives a new Builder with its own fresh config, so two builders never share
     * settings.
     */
    public static Builder builder() {
        return new Builder();
    }

    public boolean isGDPREnabled() {
        return gdprEnabled;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getCookiePolicyId() {
        return cookiePolicyId;
    }

    public boolean isGoogleAdsEnabled() {
        return googleAds;
    }

    public boolean getApplyStyles() {
        return applyStyles;
    }

    public boolean isAcceptIfDismissed() {
        return acceptIfDismissed;
    }

    public boolean isPreventDismissWhenLoaded() {
        return preventDismissWhenLoaded;
    }

    public boolean isForceConsent() {
        return forceConsent;
    }

    public boolean isSkipNoticeWhenOffline() {
        return skipNoticeWhenOffline;
    }

    public String getJsonContent() {
        return jsonContent;
    }

    public File getJsonFile() {
        return jsonFile;
    }

    public int getJsonResource() {
        return jsonResource;
    }

    public String getCssContent() {
        return cssContent;
    }

    public File getCssFile() {
        return cssFile;
    }

    public int getCssResource() {
        return cssResource;
    }

    public String getCssUrl() {
        return cssUrl;
    }

    public String getCsVersion() {
        return csVersion;
    }

    public static final class Builder {
        /**
         * Every setter writes into this one instance, and build returns it as is rather than a
         * copy. A setter called on the Builder after build therefore still changes the config that
         * was already handed out.
         */
        private final GartetroCMPConfig config = new GartetroCMPConfig();

        public Builder gdprEnabled(boolean enabled) {
            config.gdprEnabled = enabled;
            return this;
        }

        public Builder siteId(String siteId) {
            config.siteId = siteId;
            return this;
        }

        public Builder cookiePolicyId(String cookiePolicyId) {
            config.cookiePolicyId = cookiePolicyId;
            return this;
        }

        public Builder googleAds(boolean enabled) {
            config.googleAds = enabled;
            return this;
        }

        public Builder applyStyles(boolean applyStyles) {
            config.applyStyles = applyStyles;
            return this;
        }

        public Builder acceptIfDismissed(boolean accept) {
            config.acceptIfDismissed = accept;
            return this;
        }

        public Builder preventDismissWhenLoaded(boolean prevent) {
            config.preventDismissWhenLoaded = prevent;
            return this;
        }

        public Builder forceConsent(boolean force) {
            config.forceConsent = force;
            return this;
        }

        public Builder skipNoticeWhenOffline(boolean skip) {
            config.skipNoticeWhenOffline = skip;
            return this;
        }

        public Builder jsonContent(String jsonContent) {
            config.jsonContent = jsonContent;
            return this;
        }

        public Builder cssContent(String cssContent) {
            config.cssContent = cssContent;
            return this;
        }

        public GartetroCMPConfig build() {
            return config;
        }
    }
}

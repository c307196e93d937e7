/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served
 * whole by Maven Central. Only the members this app calls. No ad server is reached: every load
 * reports "no fill" to its listener, so the callers take their fallback (autopromo) path.
 */
package com.google.android.gms.ads.admanager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest {
    private final Map<String, List<String>> customTargeting;
    private final String publisherProvidedId;

    private AdManagerAdRequest(Map<String, List<String>> customTargeting, String publisherProvidedId) {
        this.customTargeting = customTargeting;
        this.publisherProvidedId = publisherProvidedId;
    }

    public Map<String, List<String>> getCustomTargeting() {
        return Collections.unmodifiableMap(customTargeting);
    }

    public String getPublisherProvidedId() {
        return publisherProvidedId;
    }

    @Override
    public String toString() {
        return "AdManagerAdRequest(customTargeting=" + customTargeting + ", ppid=" + publisherProvidedId + ")";
    }

    public static final class Builder {
        private final Map<String, List<String>> customTargeting = new LinkedHashMap<>();
        private String publisherProvidedId;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, Collections.singletonList(value));
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, values);
            return this;
        }

        public Builder setPublisherProvidedId(String id) {
            this.publisherProvidedId = id;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new LinkedHashMap<>(customTargeting), publisherProvidedId);
        }
    }
}

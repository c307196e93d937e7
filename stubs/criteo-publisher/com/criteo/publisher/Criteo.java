/*
 * Stand-in for the Criteo Publisher SDK (its publisher calls are not rebuilt here). Only the
 * members this app calls. No Criteo server is reached: every bid request answers "no bid".
 */
package com.criteo.publisher;

import android.app.Application;

import com.criteo.publisher.model.AdUnit;

public final class Criteo {
    private static Criteo instance;
    private final String publisherId;
    private final boolean debugLogsEnabled;

    private Criteo(String publisherId, boolean debugLogsEnabled) {
        this.publisherId = publisherId;
        this.debugLogsEnabled = debugLogsEnabled;
    }

    /**
     * Throws when no SDK was built yet, as the real SDK does.
     */
    public static synchronized Criteo getInstance() {
        if (instance == null) {
            throw new IllegalStateException("You must initialize the SDK before calling Criteo.getInstance()");
        }
        return instance;
    }

    public String getPublisherId() {
        return publisherId;
    }

    /**
     * There is no bidder to ask: the listener hears "no bid" straight away.
     */
    public void loadBid(AdUnit adUnit, BidResponseListener listener) {
        listener.onResponse(null);
    }

    /**
     * Adds the bid's targeting to the request builder; a null bid adds nothing.
     */
    public void enrichAdObjectWithBid(Object adObject, Bid bid) {
        if (bid == null || adObject == null) {
            return;
        }
        if (adObject instanceof com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder) {
            ((com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder) adObject)
                .addCustomTargeting("crt_cpm", String.valueOf(bid.getPrice()));
        }
    }

    public static final class Builder {
        private final Application application;
        private final String publisherId;
        private boolean debugLogsEnabled;

        public Builder(Application application, String publisherId) {
            this.application = application;
            this.publisherId = publisherId;
        }

        public Builder debugLogsEnabled(boolean enabled) {
            this.debugLogsEnabled = enabled;
            return this;
        }

        public Criteo init() {
            if (application == null) {
                throw new IllegalArgumentException("Application reference is required");
            }
            if (publisherId == null || publisherId.isEmpty()) {
                throw new IllegalArgumentException("Criteo Publisher Id is required");
            }
            synchronized (Criteo.class) {
                instance = new Criteo(publisherId, debugLogsEnabled);
            }
            return instance;
        }
    }
}

/*
 * Stand-in for the Criteo Publisher SDK (its publisher calls are not rebuilt here). Only the
 * members this app calls. No Criteo server is reached: every bid request answers "no bid".
 */
package com.criteo.publisher.model;

public final class BannerAdUnit extends AdUnit {
    private final AdSize size;

    public BannerAdUnit(String adUnitId, AdSize size) {
        super(adUnitId);
        this.size = size;
    }

    public AdSize getSize() {
        return size;
    }
}

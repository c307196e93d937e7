/*
 * Stand-in for the Criteo Publisher SDK (its publisher calls are not rebuilt here). Only the
 * members this app calls. No Criteo server is reached: every bid request answers "no bid".
 */
package com.criteo.publisher.model;

public abstract class AdUnit {
    private final String adUnitId;

    protected AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + adUnitId + ")";
    }
}

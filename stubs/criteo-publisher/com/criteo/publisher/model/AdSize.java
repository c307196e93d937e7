/*
 * Stand-in for the Criteo Publisher SDK (its publisher calls are not rebuilt here). Only the
 * members this app calls. No Criteo server is reached: every bid request answers "no bid".
 */
package com.criteo.publisher.model;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

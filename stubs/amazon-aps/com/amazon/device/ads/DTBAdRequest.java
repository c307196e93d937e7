/*
 * Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which Maven Central does
 * not serve. Only the members this app calls. No Amazon server is reached: every bid request
 * fails with NO_FILL, so the callers go on without an Amazon bid.
 */
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final List<DTBAdSize> sizes = new ArrayList<>();

    public void setSizes(DTBAdSize... adSizes) {
        sizes.clear();
        for (DTBAdSize size : adSizes) {
            if (size != null) {
                sizes.add(size);
            }
        }
    }

    public List<DTBAdSize> getSizes() {
        return sizes;
    }

    /** No bid can be had here: the callback hears NO_FILL. */
    public void loadAd(DTBAdCallback callback) {
        callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No bid for " + sizes.size() + " sizes"));
    }
}

/*
 * Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which Maven Central does
 * not serve. Only the members this app calls. No Amazon server is reached: every bid request
 * fails with NO_FILL, so the callers go on without an Amazon bid.
 */
package com.amazon.device.ads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    private final Map<String, List<String>> targeting;

    public DTBAdResponse(Map<String, List<String>> targeting) {
        this.targeting = targeting;
    }

    public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() {
        return targeting == null ? Collections.emptyMap() : targeting;
    }
}

/*
 * Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which Maven Central does
 * not serve. Only the members this app calls. No Amazon server is reached: every bid request
 * fails with NO_FILL, so the callers go on without an Amazon bid.
 */
package com.amazon.device.ads;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import java.util.List;
import java.util.Map;

public final class DTBAdUtil {
    private DTBAdUtil() {
    }

    /** A request builder carrying the bid's targeting keys. */
    public static AdManagerAdRequest.Builder createAdManagerAdRequestBuilder(DTBAdResponse response) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        for (Map.Entry<String, List<String>> entry : response.getDefaultDisplayAdsRequestCustomParams().entrySet()) {
            builder.addCustomTargeting(entry.getKey(), entry.getValue());
        }
        return builder;
    }
}

/*
 * Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk), which Maven Central does not serve
 * here. Only the members this app calls, under the names its callers use. No Prebid server is
 * reached: every demand request completes with NO_BIDS, so the callers go on without bids.
 */
package org.prebid.mobile;

import ads.prebid.PrebidAdUnitResult;
import listener.DemandListener;

public abstract class BannerBaseAdUnit {
    private final String configId;

    protected BannerBaseAdUnit(String configId) {
        this.configId = configId;
    }

    public String getConfigId() {
        return configId;
    }

    public void fetchDemand(OnCompleteListener2 listener) {
        listener.onComplete(ResultCode.NO_BIDS, null);
    }

    /** Fetches the demand and hands code and targeting to the listener as one result. */
    public void a(DemandListener listener) {
        fetchDemand((code, map) -> listener.onResult(new PrebidAdUnitResult(code, map)));
    }
}

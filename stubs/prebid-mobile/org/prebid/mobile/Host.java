/*
 * Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk), which Maven Central does not serve
 * here. Only the members this app calls, under the names its callers use. No Prebid server is
 * reached: every demand request completes with NO_BIDS, so the callers go on without bids.
 */
package org.prebid.mobile;

public enum Host {
    CUSTOM;

    private String hostUrl = "";

    public String getHostUrl() {
        return hostUrl;
    }

    /**
     * The host URL, under the short name the engine calls it by.
     */
    public String c() {
        return hostUrl;
    }

    public void setHostUrl(String url) {
        hostUrl = url;
    }
}

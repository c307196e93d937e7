/*
 * Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk), which Maven Central does not serve
 * here. Only the members this app calls, under the names its callers use. No Prebid server is
 * reached: every demand request completes with NO_BIDS, so the callers go on without bids.
 */
package org.prebid.mobile;

public class BannerAdUnit extends BannerBaseAdUnit {
    private final int width;
    private final int height;

    public BannerAdUnit(String configId, int width, int height) {
        super(configId);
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

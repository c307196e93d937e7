// Stand-in for the Flurry Analytics SDK support check, under the name its callers use (they use the
// SDK's internal classes, which the published library does not expose under these names): the
// stand-in SDK runs on every API level.
package omid.util;

public final class FlurrySupport {
    private FlurrySupport() {
    }

    public static boolean isSupported() {
        return true;
    }
}

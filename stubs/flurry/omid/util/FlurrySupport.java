// Stand-in for the Flurry Analytics SDK support check (Flurry is not served by Maven Central),
// under the name its callers use: the stand-in SDK runs on every API level.
package omid.util;

public final class FlurrySupport {
    private FlurrySupport() {
    }

    public static boolean isSupported() {
        return true;
    }
}

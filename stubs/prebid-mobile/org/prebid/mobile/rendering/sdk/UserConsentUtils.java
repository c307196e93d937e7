/*
 * Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk), which Maven Central does not serve
 * here. Only the members this app calls, under the names its callers use. No Prebid server is
 * reached: every demand request completes with NO_BIDS, so the callers go on without bids.
 */
package org.prebid.mobile.rendering.sdk;

public final class UserConsentUtils {
    private static String consentString;

    private UserConsentUtils() {
    }

    /** Stores the TCF consent string sent with requests. */
    public static void a(String consent) {
        consentString = consent;
    }

    public static String getConsentString() {
        return consentString;
    }
}

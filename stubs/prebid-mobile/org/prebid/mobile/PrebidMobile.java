/*
 * Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk), which Maven Central does not serve
 * here. Only the members this app calls, under the names its callers use. No Prebid server is
 * reached: every demand request completes with NO_BIDS, so the callers go on without bids.
 */
package org.prebid.mobile;

import android.content.Context;
import java.util.Collections;
import java.util.List;
import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public final class PrebidMobile {
    /** External user ids sent with each request. */
    public static List<ExternalUserId> i = Collections.emptyList();

    private static Context applicationContext;
    private static String accountId = "";
    private static Host host = Host.CUSTOM;
    private static boolean shareGeoLocation;
    private static boolean pbsDebug;
    private static int timeoutMillis = 2000;

    private PrebidMobile() {
    }

    /** There is no server status to fetch, so the listener hears SUCCEEDED at once. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        applicationContext = context;
        if (listener != null) {
            listener.onInitializationComplete(InitializationStatus.SUCCEEDED);
        }
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setPrebidServerAccountId(String id) {
        accountId = id;
    }

    public static String getPrebidServerAccountId() {
        return accountId;
    }

    public static void setPrebidServerHost(Host serverHost) {
        host = serverHost;
    }

    public static Host getPrebidServerHost() {
        return host;
    }

    public static void setShareGeoLocation(boolean share) {
        shareGeoLocation = share;
    }

    public static void setPbsDebug(boolean debug) {
        pbsDebug = debug;
    }

    public static void setTimeoutMillis(int millis) {
        timeoutMillis = millis;
    }

    public static int getTimeoutMillis() {
        return timeoutMillis;
    }
}

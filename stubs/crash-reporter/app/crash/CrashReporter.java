// Stand-in for the crash-reporting SDK (Firebase Crashlytics) that the app reports caught
// exceptions to: the SDK needs a Firebase project and sends to the maker's servers, so here a
// recorded exception is written to the log and nothing leaves the machine.
package app.crash;

import android.util.Log;

public final class CrashReporter {
    private static final String TAG = "CrashReporter";
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "recordException called with null");
            return;
        }
        Log.w(TAG, "Recorded exception", throwable);
    }

    public void record(Throwable throwable) {
        recordException(throwable);
    }

    // Whether the app allows the collection; nothing is collected or sent either way.
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.i(TAG, "Crash collection " + (enabled ? "enabled" : "disabled"));
    }
}

// Stand-in for the Flurry Analytics SDK log (its callers use the SDK's internal classes, which the
// published library does not expose under these names): it writes the SDK's messages to the
// Android log at the given priority.
package a3;

import android.util.Log;

public final class FlurryLog {
    private FlurryLog() {
    }

    public static void log(int priority, String message) {
        Log.println(priority, "FlurryAgent", message);
    }
}

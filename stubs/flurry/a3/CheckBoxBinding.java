// Stand-in for the Flurry Analytics SDK log (Flurry is not served by Maven Central), under the name
// its callers use: it writes the SDK's messages to the Android log at the given priority.
package a3;

import android.util.Log;

public final class CheckBoxBinding {
    private CheckBoxBinding() {
    }

    public static void log(int priority, String message) {
        Log.println(priority, "FlurryAgent", message);
    }
}

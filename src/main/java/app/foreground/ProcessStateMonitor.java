/*
 * Tracks whether the process counts as foreground and reports changes to subclasses and to one
 * listener. It works from activity lifecycle callbacks once it is registered with an Application.
 * The first onActivityStarted marks the app as started. Each onActivityStopped re-checks the state
 * through the memory-state importance or the overridable hasFocusedView hook. Only a real change
 * in the started flag is reported. Reports go first to the dispatchAppState hook and then to the
 * listener, and both are suppressed while enabled is false.
 */
package app.foreground;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

/**
 * A process state monitor. Knows how to classify this process as 'foreground' or 'background'.
 */
public class ProcessStateMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Last known foreground state. It is updated even while notifications are disabled, so turning
     * enabled on later does not replay a change that already happened.
     */
    public boolean  started;
    /**
     * Gates only the dispatchAppState and listener calls, not the tracking of the started flag.
     */
    public boolean  enabled;
    public Listener listener;
    /**
     * Reports foreground when the process's memory-state importance is IMPORTANCE_FOREGROUND, or
     * otherwise when the hasFocusedView hook returns true.
     */
    public final boolean  isAppForegroundGm() {
        final ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || hasFocusedView();
    }


    /**
     * Hook for subclasses, so that a focused view can keep the app classified as foreground when
     * the importance check alone would not.
     */
    public boolean hasFocusedView() { return false; }

    /**
     * Hook for subclasses, called before the listener on every reported change.
     */
    public void dispatchAppState(final boolean isForeground) {}


    // ---------------------------------------------------------------------------------------------------------------
    // Application.ActivityLifecycleCallbacks implementation
    // ---------------------------------------------------------------------------------------------------------------

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(final Activity activity, final Bundle bundleSavedInstanceState) { }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(final Activity activity) { // This is called every time a new activity is started
        // Only the first start after the app was considered background causes a dispatch. Later
        // starts find started already true and do nothing.
        if (!started) {
            started = true;
            if (enabled) {
                dispatchAppState(true);
                if (listener != null) { listener.onStateChanged(true); }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(final Activity activity) {}

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(final Activity activity) {}

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(final Activity activity) { // This is called every time an activity is stopped
        final boolean isAppForeground = isAppForegroundGm();

        // Fires only on a transition. If the check still returns true after one activity stops,
        // started stays true and nothing is dispatched.
        if (started != isAppForeground) {
            started = isAppForeground;
            if (enabled) {
                dispatchAppState(isAppForeground);
                if (listener != null) { listener.onStateChanged(isAppForeground); }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {}

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(final Activity activity) {}

    /**
     * Receives the new foreground state after dispatchAppState has run.
     */
    public interface Listener {

        void onStateChanged(boolean isAppForeground);

    }
}

package app.foreground;

import adsession.AdSession;
import sessiondriver.SessionDriver;

import android.view.View;

import java.util.Collections;

/**
 * Process state monitor that also treats the app as foregrounded while the window of a tracked view has focus, and
 * pushes state changes to the sessions' web views.
 */
public final class ViewFocusMonitor extends ProcessStateMonitor {
    public static final ViewFocusMonitor instance = new ViewFocusMonitor();


    @Override // app.foreground.ProcessStateMonitor
    public final void dispatchAppState(final boolean isAppForeground) {
        for (AdSession session : Collections.unmodifiableCollection(SessionRegistry.instance.allSessions)) {
            final SessionDriver driver  = session.driver;
            final boolean       dispatch = driver.viewRef.get() != null;

            if (dispatch) {
                final String state = isAppForeground ? "foregrounded" : "backgrounded";
                OmidBridge.instance.callOmidBridge(driver.getWebView(), "setState", state);
            }
        }
    }

    @Override // app.foreground.ProcessStateMonitor
    public final boolean hasFocusedView() {

        for (AdSession session : SessionRegistry.instance.getActiveSessions()) {
            final View view = session.viewRef.get();

            if (view != null && view.hasWindowFocus())
                return true;
        }
        return false;
    }
}

/*
 * Listener that records when the app last entered the foreground and pushes that time to every
 * active session's driver. It acts only on a background-to-foreground edge. The timestamp moves
 * forward only when the new time is strictly later, and the push happens only while notifyEnabled
 * is true.
 */
package app.foreground;

import adsession.AdSession;
import util.SyncLock;

import java.util.Date;

/**
 * Emits notifications on foregrounded application state changes.
 */
public final class StateChangeNotifier implements ProcessStateMonitor.Listener {
    public static final StateChangeNotifier instance = new StateChangeNotifier(new ProcessStateMonitor());
    public final SyncLock                   lock     = new SyncLock(0);
    public final ProcessStateMonitor        monitor;
    public       boolean                    wasForeground;
    public Date                             lastTimestamp;
    public boolean                          notifyEnabled;

    public StateChangeNotifier(final ProcessStateMonitor monitor) {
        this.monitor = monitor;
    }


    @Override // app.foreground.ProcessStateMonitor.Listener
    public final void onStateChanged(final boolean isAppForeground) {
        // Only a false-to-true edge counts, for example background then foreground. Repeated
        // foreground reports or foreground-to-background changes just update wasForeground.
        if (!wasForeground && isAppForeground) {
            Date timestamp;

            lock.getClass();
            timestamp = new Date();

            // A clock reading equal to or earlier than the stored time is ignored. Each session
            // receives its own clone, so a session changing its Date cannot alter lastTimestamp.
            if (lastTimestamp == null || timestamp.after(lastTimestamp)) {
                lastTimestamp = timestamp;
                if (notifyEnabled)
                    for (AdSession session : SessionRegistry.instance.getActiveSessions())
                        session.driver.setLastForeground(lastTimestamp != null ? (Date) lastTimestamp.clone() : null);
            }
        }
        // Updated on every call, so the next edge is measured against the most recent report.
        wasForeground = isAppForeground;
    }
}

package app.foreground;

import bravemex.TimeSource;
import reporting.AtsLogger;
import timer.ViewabilityTimer;
import viewability.SessionProvider;
import viewability.ViewabilityListener;

import android.os.Handler;

/**
 * This class is in charge of managing the activity of the SDK depending on whether the application is in the
 * foreground or background.
 */
public final class ViewabilityController implements ProcessStateMonitor.Listener, ViewabilityListener {
    public static ViewabilityController instance;

    public final AtsLogger timer;
    public final TimeSource   clock;
    public       float             volume         = 0.0f;
    public SessionProvider sessionManager;
    public SessionRegistry sessionRegistry;

    public ViewabilityController(final AtsLogger _timer, final TimeSource _clock) {
        timer = _timer;
        clock = _clock;
    }

    /**
     * Returns the singleton instance of this class. Should be used instead of the constructor to ensure only one
     * instance is created.
     *
     * @return an instance of this type.
     */
    public static ViewabilityController getInstance() {
        if (null == instance) {
            final TimeSource timeSource = new TimeSource();
            final AtsLogger  logger     = new AtsLogger();
            instance = new ViewabilityController(logger, timeSource);
        }

        return instance;
    }

    @Override // app.foreground.ProcessStateMonitor.Listener
    public final void onStateChanged(final boolean isAppForeground) {
        if (isAppForeground) {
            ViewabilityTimer.start();
        } else {
            final Handler handler = ViewabilityTimer.handler;
            if (handler != null) {
                handler.removeCallbacks(ViewabilityTimer.tickRunnable);
                ViewabilityTimer.handler = null;
            }
        }
    }
}

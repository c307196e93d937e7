/*
 * Base adapter from the compat session interface to a framework CameraCaptureSession, using the
 * handler-based capture calls. Each method wraps the caller's executor and callback in a
 * CaptureCallbackWrapper and passes it with the held handler. Framework events arrive on the
 * handler and are then forwarded through the executor. BurstCaptureSession overrides both methods
 * and keeps no handler.
 */
package app.camera.async;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import app.core.CaptureSequenceCallback;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public class SessionWrapper implements CaptureSessionCompat.SessionImpl {

    public final CameraCaptureSession session;

    /**
     * Typed as Object but set from the constructor's HandlerHolder parameter; both methods cast it
     * back before reading the handler.
     */
    public final Object handlerHolder;

    public SessionWrapper(CameraCaptureSession session, HandlerHolder handlerHolder) {
        // The session must be non-null. The holder is not checked, so it may be null only when
        // both methods are overridden, as BurstCaptureSession does.
        Objects.requireNonNull(session);
        this.session = session;
        this.handlerHolder = handlerHolder;
    }

    @Override
    public int captureBurst(
            ArrayList burstRequest,
            Executor executor,
            CaptureSequenceCallback sequenceCallback)
            throws CameraAccessException {
        CaptureSessionCompat.CaptureCallbackWrapper captureCallback =
                new CaptureSessionCompat.CaptureCallbackWrapper(executor, sequenceCallback);

        // Returns the framework's sequence id for the submitted burst.
        return this.session.captureBurst(burstRequest, captureCallback,
                ((HandlerHolder) this.handlerHolder).handler);
    }

    @Override
    public int setRepeatingRequest(
            CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        CaptureSessionCompat.CaptureCallbackWrapper captureCallback =
                new CaptureSessionCompat.CaptureCallbackWrapper(executor, listener);

        return this.session.setRepeatingRequest(request, captureCallback,
                ((HandlerHolder) this.handlerHolder).handler);
    }

    /**
     * Holds the handler on which framework capture callbacks are delivered.
     */
    public static final class HandlerHolder {
        public final Handler handler;
        public HandlerHolder(Handler handler) { this.handler = handler; }
    }
}

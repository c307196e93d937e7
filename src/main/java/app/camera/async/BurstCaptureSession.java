/*
 * Sends burst and repeating captures straight to the framework session's executor-taking calls, so
 * no handler is involved. It extends SessionWrapper but overrides both of the methods that would
 * otherwise wrap the callback and post through a handler.
 */
package app.camera.async;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import app.core.CaptureSequenceCallback;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class BurstCaptureSession extends SessionWrapper {
    public BurstCaptureSession(CameraCaptureSession cameraCaptureSession) {
        // Passes no handler holder, because neither overridden method reads it.
        super(cameraCaptureSession, null);
    }

    @Override
    public final int captureBurst(ArrayList burstRequests, Executor executor, CaptureSequenceCallback callback) throws CameraAccessException {
        return this.session.captureBurstRequests(burstRequests, executor, callback);
    }

    @Override
    public final int setRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        return this.session.setSingleRepeatingRequest(request, executor, listener);
    }
}

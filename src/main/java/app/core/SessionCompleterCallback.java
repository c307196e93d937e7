/*
 * A resolver that starts opening a capture session once a future adapter gives it a completer.
 * Holding the session's lock, it holds the surfaces, stores the completer as the session's open
 * completer, and asks the device to create the session with the prepared setup. The returned
 * string only labels the future.
 */
package app.core;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

import app.camera.async.CameraDeviceWrapper;
import concurrent.FutureAdapter;
import params.SessionSetup;

public final class SessionCompleterCallback implements FutureAdapter.Resolver {
    public final CaptureSessionBase session;
    public final List surfaces;
    public final CameraDeviceWrapper device;
    public final SessionSetup sessionSetup;

    public SessionCompleterCallback(CaptureSessionBase captureSessionBase, List list, CameraDeviceWrapper cameraDeviceWrapper, SessionSetup sessionSetup) {
        this.session = captureSessionBase;
        this.surfaces = list;
        this.device = cameraDeviceWrapper;
        this.sessionSetup = sessionSetup;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) throws CameraAccessExceptionCompat, DeferrableSurface.SurfaceClosedException {
        CaptureSessionBase captureSessionBase = this.session;
        List list = this.surfaces;
        CameraDeviceWrapper cameraDeviceWrapper = this.device;
        SessionSetup setup = this.sessionSetup;
        Object obj = captureSessionBase.lock;
        // All steps run under one lock, so other code that uses the same lock sees the surface
        // holding, the completer assignment and the create request as one step.
        synchronized (obj) {
            captureSessionBase.holdSurfaces(list);
            com.flurry.sdk.y2_2.m("The openCaptureSessionCompleter can only set once!", captureSessionBase.openCompleter == null);
            // Set before the create request is issued, so the completer is in place when that
            // request runs.
            captureSessionBase.openCompleter = completer;
            // A CameraAccessExceptionCompat thrown here goes to the caller of attachCompleter
            // after the surfaces have already been held and the completer stored.
            cameraDeviceWrapper.compat.createCaptureSession(setup);
            return "openCaptureSession[session=" + captureSessionBase + "]";
        }
    }
}

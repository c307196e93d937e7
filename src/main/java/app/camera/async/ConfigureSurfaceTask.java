/*
 * Defers a surface configuration call. When run, it hands the wrapped state callback, the capture
 * session and the target surface to SurfaceConfigurator.configureSurface, so that work happens on
 * whichever executor runs the task.
 */
package app.camera.async;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class ConfigureSurfaceTask implements Runnable {
    public final /* synthetic */ CaptureSessionCompat.StateCallbackWrapper session;
    public final /* synthetic */ CameraCaptureSession surface;
    public final /* synthetic */ Surface target;

    public /* synthetic */ ConfigureSurfaceTask(CaptureSessionCompat.StateCallbackWrapper session, CameraCaptureSession surface, Surface target) {
        this.session = session;
        this.surface = surface;
        this.target = target;
    }

    @Override
    public final void run() {
        SurfaceConfigurator.configureSurface(session.callback, surface, target);
    }
}

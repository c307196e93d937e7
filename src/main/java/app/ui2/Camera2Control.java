package app.ui2;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.i1_2;

import java.util.concurrent.Executor;

import app.core.q_2;

/**
 * Holds the camera2 capture request options and the completer that waits until the
 * camera has received them.
 */
public final class Camera2Control {

    public final q_2 camera;

    public final Executor executor;

    public r.a_2.a_3 options = new r.a_2.a_3();

    public boolean isActive = false;

    public boolean pendingRestart = false;

    public t0.b_2.a_2<Void> completer;
    public final CaptureResultCallback callback = new CaptureResultCallback(this);
    public final Object lock = new Object();

    /**
     * Constructs the instance.
     *
     * @param camera   the camera control that the updated options are sent through.
     * @param executor the executor on which option updates are run.
     */
    public Camera2Control(q_2 camera, b0.f_2 executor) {
        this.camera = camera;
        this.executor = executor;
    }

    /**
     * Under lock, the current completer's hash is written into the options before they are copied,
     * so a later capture result can be matched back to it. With no completer, the options are
     * copied unchanged.
     */
    public final r.a_2 buildOptions() {
        synchronized (lock) {
            if (completer != null) {
                options.a.E(r.a_2.F, completer.hashCode());
            }
            return new r.a_2(i1_2.A(options.a));
        }
    }


    /**
     * Replaces the pending completer and, when active, asks the camera to apply the options.
     * The previous completer, if any, is cancelled.
     */
    public final void updateCallback(t0.b_2.a_2<Void> completer) {
        t0.b_2.a_2<Void> futureCompleter;
        // pendingRestart stays set while the control is inactive, so the restart runs on the next
        // activation. It is cleared only once the camera has been told.
        pendingRestart = true;
        futureCompleter = this.completer;
        if (futureCompleter == null) {
            futureCompleter = null;
        }
        this.completer = completer;
        if (isActive) {
            q_2 camera = this.camera;
            camera.getClass();
            s.f_2 task = new s.f_2(camera, 0);
            camera.c.execute(task);
            pendingRestart = false;
        }
        // The old completer is cancelled only after the new one is installed and any restart is
        // queued.
        if (futureCompleter != null) {
            futureCompleter.b(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }

    }
}

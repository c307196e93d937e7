/*
 * Switches a Camera2Control on or off when run. Turning it on sends the camera task that
 * updateCallback held back while the control was inactive; turning it off cancels the waiting
 * completer.
 */
package app.ui2;

import androidx.camera.core.CameraControl;

import app.core.q_2;

/**
 * A task for toggling {@link Camera2Control#isActive}
 */
public final class ActiveToggleTask implements Runnable {
    public final Camera2Control control;
    public final boolean enabled;
    public ActiveToggleTask(Camera2Control control, boolean enabled) {
        this.control = control;
        this.enabled = enabled;
    }

    @Override
    public final void run() {

        Camera2Control control = this.control;
        boolean isActive = this.enabled;

        // Nothing happens when the flag already matches, so repeated runs leave pendingRestart and
        // completer alone.
        if (control.isActive != isActive) {
            control.isActive = isActive;
            if (isActive) {
                if (control.pendingRestart) {
                    q_2 camera = control.camera;
                    camera.getClass();
                    s.f_2 task = new s.f_2(camera, 0);
                    camera.c.execute(task);
                    control.pendingRestart = false;
                }
            } else if (control.completer != null) {
                // Clearing after the failure stops CaptureResultCallback from completing this
                // completer later.
                control.completer.b(new CameraControl.OperationCanceledException("The camera control has became inactive."));
                control.completer = null;
            }
        }
    }
}

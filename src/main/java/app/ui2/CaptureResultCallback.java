/*
 * Watches capture results for a Camera2Control. When a request's tag holds an Integer under
 * "Camera2CameraControl" equal to the current completer's hashCode, the same value buildOptions
 * writes into the options, it takes the completer, clears the field, and completes it with null.
 */
package app.ui2;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.v1_2;

import app.core.q_2;

/**
 * Camera Capture Callback that completes the pending completer of a {@link Camera2Control}
 * once a capture result tagged with its options arrives.
 */
public final class CaptureResultCallback implements q_2.c_2 {
    public final Camera2Control control;
    public CaptureResultCallback(Camera2Control control) {
        this.control = control;
    }

    @Override
    public final boolean a(TotalCaptureResult result) {
        t0.b_2.a_2<Void> completer = null;

        Camera2Control control = this.control;
        if (control.completer != null) {

            CaptureRequest request;
            Object tag;
            if ((tag = (request = result.getRequest()).getTag()) instanceof v1_2) {
                Integer num;
                // Matching only the hash means results from requests built for an earlier
                // completer are ignored.
                if ((num = (Integer) ((v1_2) tag).a("Camera2CameraControl")) != null && num.equals(control.completer.hashCode())) {
                    completer = control.completer;
                    control.completer = null;
                }
            }
        }

        if (completer != null) {
            completer.a(null);
        }

        return false;
    }
}

/*
 * Runnable whose opcode picks one of two deferred actions over four untyped arguments. Opcode 0
 * forwards a capture-completed event to the callback inside a CaptureCallbackWrapper. Any other
 * opcode releases a surface tied to a view object and clears that object's fields if they still
 * point at the given future and request.
 */
package app.camera.async;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import app.camera.logging.CameraLogger;
import app.camera.view.SurfaceReleaseListener;
import app.future.PendingFuture;

public final class CaptureCompletionTask implements Runnable {
    /**
     * Selects the branch in run; only 0 is matched, and every other value takes the release
     * branch.
     */
    public final /* synthetic */ int opcode;
    /**
     * What each argument holds depends on the opcode. For opcode 0 they are the wrapper, session,
     * request and result; otherwise they are the view object, surface, future and request. The
     * casts happen in run, so a wrong type fails with ClassCastException when the task runs, not
     * when it is built.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ Object fourth;

    public /* synthetic */ CaptureCompletionTask(Object first, Object second, Object third, Object fourth, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {

        int opcode = this.opcode;

        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (opcode) {

            case 0:

                CaptureSessionCompat.CaptureCallbackWrapper wrapper = (CaptureSessionCompat.CaptureCallbackWrapper) first;

                CameraCaptureSession session = (CameraCaptureSession) second;

                CaptureRequest request = (CaptureRequest) third;

                TotalCaptureResult result = (TotalCaptureResult) fourth;

                // Calls the wrapped callback directly, on whichever thread the executor gave this
                // task.
                wrapper.callback.onCaptureCompleted(session, request, result);
                return;

            default:

                androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) first;

                Surface surface = (Surface) second;

                PendingFuture callback = (PendingFuture) third;

                androidx.camera.core.q_2 surfaceRequest = (androidx.camera.core.q_2) fourth;

                CameraLogger.debug("TextureViewImpl");

                androidx.camera.view.c_2.a_2 listener = textureView.l;

                // The listener is told before the surface is freed, then cleared so this path
                // notifies it at most once.
                if (listener != null) {

                    ((SurfaceReleaseListener) listener).notifySurfaceReleased();

                    textureView.l = null;
                }
                // The surface is released even when the fields below already belong to a newer
                // request.
                surface.release();
                // Compares by identity, so a future or request that replaced this task's in the
                // meantime is kept.
                if (textureView.g == callback) {
                    textureView.g = null;
                }
                if (textureView.h == surfaceRequest) {
                    textureView.h = null;
                }
                return;
        }
    }
}

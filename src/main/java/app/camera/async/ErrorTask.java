/*
 * Carries a camera device error to the caller's StateCallback.
 * CameraDeviceWrapper.CallbackExecutor.onError builds this task and submits it, and run passes the
 * same device and error code to the wrapped callback's onError on the executor's thread.
 */
package app.camera.async;

import android.hardware.camera2.CameraDevice;

public final class ErrorTask implements Runnable {
    public final /* synthetic */ CameraDevice device;
    public final /* synthetic */ CameraDeviceWrapper.CallbackExecutor callback;
    public final /* synthetic */ int errorCode;

    public /* synthetic */ ErrorTask(CameraDeviceWrapper.CallbackExecutor callbackExecutor, CameraDevice cameraDevice, int errorCode) {
        this.callback = callbackExecutor;
        this.device = cameraDevice;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        this.callback.callback.onError(this.device, this.errorCode);
    }
}

/*
 * Picks a camera device compatibility object by the running SDK level and relays device state
 * callbacks onto an executor. The constructor chooses one of four CommandSyncListener
 * implementations once and stores it in compat. CallbackExecutor wraps a caller's StateCallback so
 * that each framework event becomes a task that calls the same callback method on the given
 * executor.
 */
package app.camera.async;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import app.camera.executor.CameraExecutor;
import app.camera.params.SessionSetup;

import java.util.concurrent.Executor;

public final class CameraDeviceWrapper {

    public final CommandSyncListener compat;

    public CameraDeviceWrapper(CameraDevice cameraDevice, Handler handler) {
        // Checks run from the highest level down, so SDK 30 takes the first branch, SDK 26 the
        // second and SDK 23 the third; anything below 23 gets the base class. Only the branches
        // below 28 use the handler, and they wrap it as an executor.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            this.compat = new ApiLevel28Compat(cameraDevice);
        } else if (sdkInt >= 24) {
            this.compat = new FolderNameFormatter(cameraDevice, new CommandSyncListener.HandlerExecutor(handler));
        } else if (sdkInt >= 23) {
            this.compat = new AccountResolver(cameraDevice, new CommandSyncListener.HandlerExecutor(handler));
        } else {
            this.compat = new CommandSyncListener(cameraDevice, new CommandSyncListener.HandlerExecutor(handler));
        }
    }

    /**
     * Implemented by code that builds a capture session from a SessionSetup and may fail with the
     * compat access exception.
     */
    public interface SessionConfigurator {
        void configure(SessionSetup sessionSetup) throws CameraAccessExceptionCompat;
    }

    /**
     * Each override wraps this object and the device in a task and hands it to the executor, so
     * the wrapped callback runs on the executor's thread rather than the framework's.
     */
    public static final class CallbackExecutor extends CameraDevice.StateCallback {
        public final CameraDevice.StateCallback callback;
        public final Executor executor;

        public CallbackExecutor(CameraExecutor executor, CameraDevice.StateCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public final void onClosed(CameraDevice camera) {
            // Opcode 0 selects CloseTask's camera branch, which calls callback.onClosed with the
            // device.
            CloseTask closeTask = new CloseTask(0, this, camera);
            this.executor.execute(closeTask);
        }

        @Override
        public final void onDisconnected(CameraDevice camera) {
            DisconnectTask disconnectTask = new DisconnectTask(0, this, camera);
            this.executor.execute(disconnectTask);
        }

        @Override
        public final void onError(CameraDevice camera, int error) {
            ErrorTask errorTask = new ErrorTask(this, camera, error);
            this.executor.execute(errorTask);
        }

        @Override
        public final void onOpened(CameraDevice camera) {
            OpenTask openTask = new OpenTask(0, this, camera);
            this.executor.execute(openTask);
        }
    }
}

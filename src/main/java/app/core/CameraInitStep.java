/*
 * An async step that ignores its Void input, registers on the AF lock check's camera control a
 * capture result listener bounded by the check's timeout, and returns that listener's future, so
 * the next stage in the chain waits on it.
 */
package app.core;

import java.util.Set;

import async.ListenableFuture;
import futures.AsyncFunction;

public final class CameraInitStep implements AsyncFunction {
    public final Camera2CapturePipeline.AfLockCheck lockCheck;

    public CameraInitStep(Camera2CapturePipeline.AfLockCheck afLockCheck) {
        this.lockCheck = afLockCheck;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void unused = (Void) obj;
        Camera2CapturePipeline.AfLockCheck afLockCheck = this.lockCheck;
        afLockCheck.getClass();
        ResultPredicate resultPredicate = new ResultPredicate(0);
        long timeout = Camera2CapturePipeline.AfLockCheck.TIMEOUT_NANOS;
        Set<androidx.camera.core.impl.o_2> focusedStates = Camera2CapturePipeline.AF_FOCUSED_STATES;
        Camera2CapturePipeline.TimeoutResultListener listener = new Camera2CapturePipeline.TimeoutResultListener(timeout, resultPredicate);
        afLockCheck.cameraControl.addCaptureResultListener(listener);
        // The returned future is the listener's own, so it resolves from results delivered to the
        // listener after this registration.
        return listener.future;
    }
}

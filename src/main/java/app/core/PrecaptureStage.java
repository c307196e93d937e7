/*
 * Runs one step of a precapture sequence on a capture result. If the result passes checkAeState
 * for targetAeState, the sequence's timeout is raised from one second to five. The sequence's
 * combined check then decides the returned pending Boolean.
 */
package app.core;

import android.hardware.camera2.TotalCaptureResult;

import app.future.PendingResult;
import app.future.util.AsyncTransform;

public final class PrecaptureStage implements AsyncTransform {
    public final Camera2CapturePipeline.PrecaptureSequence sequence;
    public final int targetAeState;

    public PrecaptureStage(Camera2CapturePipeline.PrecaptureSequence sequence, int targetAeState) {
        this.sequence = sequence;
        this.targetAeState = targetAeState;
    }

    @Override
    public PendingResult apply(Object o) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) o;
        Camera2CapturePipeline.PrecaptureSequence sequence = this.sequence;
        // Example: targetAeState 1 always passes, so timeoutNanos becomes 5,000,000,000 before the
        // checks run.
        if (Camera2CapturePipeline.checkAeState(targetAeState, totalCaptureResult)) {
            sequence.timeoutNanos = Camera2CapturePipeline.PrecaptureSequence.LONG_TIMEOUT_NANOS;
        }
        return sequence.combinedCheck.checkResult(totalCaptureResult);
    }
}

/*
 * Decides from camera capture results whether focus, exposure and white balance have settled, and
 * defines the checks run before a still capture. Each PrecaptureCheck turns a capture result into
 * a pending Boolean, may start a focus or exposure trigger on the camera control, and in cancel
 * undoes only what it started itself. PrecaptureSequence bundles a list of checks into one
 * combined check and carries the timeout used while waiting. TimeoutResultListener completes a
 * future with the first result its filter accepts, or with null once results span more than its
 * timeout. checkAeState is the shared gate that several checks and PrecaptureStage use to decide
 * whether to act.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.m1_2;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.p_2;
import androidx.camera.core.impl.v1_2;

import app.camera.async.CameraContext;
import app.camera.compat.AeQuirkState;
import app.camera.compat.FlashQuirkHandler;
import app.camera.trigger.AfLockResolver;
import app.concurrent.FutureBridge;
import app.dispatch.LogUtil;
import app.executor.CameraExecutor;
import app.future.PendingResult;
import app.future.util.FutureChain;
import app.future.util.FutureUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class Camera2CapturePipeline {
    /**
     * Focus counts as settled in any of these four states, including the NOT_FOCUSED ones, so a
     * failed focus still lets the convergence check pass.
     */
    public static final Set<o_2> AF_FOCUSED_STATES = Collections.unmodifiableSet(
            EnumSet.of(o_2.PASSIVE_FOCUSED, o_2.PASSIVE_NOT_FOCUSED,
                    o_2.LOCKED_FOCUSED, o_2.LOCKED_NOT_FOCUSED));
    /**
     * UNKNOWN is included so a result without a usable white-balance state does not block
     * convergence.
     */
    public static final Set<p_2> AWB_CONVERGED_STATES = Collections.unmodifiableSet(
            EnumSet.of(p_2.CONVERGED, p_2.UNKNOWN));
    /**
     * FLASH_REQUIRED counts as converged here, so by default a scene that needs flash still passes
     * the exposure test.
     */
    public static final Set<m_2> AE_CONVERGED_STATES = Collections.unmodifiableSet(
            EnumSet.of(
                    m_2.CONVERGED,
                    m_2.FLASH_REQUIRED,
                    m_2.UNKNOWN
            ));
    public static final Set<m_2> AE_CONVERGED_NO_FLASH_STATES;
    static {
        // Example: copying {CONVERGED, FLASH_REQUIRED, UNKNOWN} and removing two members leaves
        // only CONVERGED, so the no-flash test accepts nothing else.
        EnumSet<m_2> enumSet = EnumSet.copyOf(AE_CONVERGED_STATES);
        enumSet.remove(m_2.FLASH_REQUIRED);
        enumSet.remove(m_2.UNKNOWN);
        AE_CONVERGED_NO_FLASH_STATES = Collections.unmodifiableSet(enumSet);
    }

    public final CartSummaryObserver9 cameraControl;
    public final FlashQuirkHandler flashController;
    public final m1_2 captureConfig;
    public final boolean isLegacyLevel;
    public final Executor executor;
    public int precaptureState = 1;

    public Camera2CapturePipeline(
            @NonNull CartSummaryObserver9 cameraControl,
            @NonNull CameraContext cameraContext,
            @NonNull m1_2 captureConfig,
            @NonNull CameraExecutor executor) {
        this.cameraControl = cameraControl;
        Integer level = cameraContext.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A missing characteristic yields null and counts as non-legacy; only a reported LEGACY
        // level sets this true.
        this.isLegacyLevel = level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        this.executor = executor;
        this.captureConfig = captureConfig;
        // The flash handler is built from the same captureConfig stored above.
        this.flashController = new FlashQuirkHandler(captureConfig);
    }

    // True when AF, AE and AWB are each either off or in a settled state.
    public static boolean isPrecaptureConverged(@Nullable TotalCaptureResult result, boolean useNoFlashStates) {
        // A null result is reported as not converged.
        if (result == null) {
            return false;
        }

        CaptureResultReader resultHolder = new CaptureResultReader(
                v1_2.b, result);

        boolean converged = true;

        // Focus passes when its mode is OFF or UNKNOWN, whatever its state, or otherwise when its
        // state is in AF_FOCUSED_STATES.
        boolean isAfModeAndStateOff = (resultHolder.getAfMode() == n_2.OFF
                || resultHolder.getAfMode() == n_2.UNKNOWN
                || AF_FOCUSED_STATES.contains(resultHolder.getAfState()));
        // Each of the three tests is folded in with &=, so a single unsettled subsystem makes the
        // result false.
        converged &= isAfModeAndStateOff;

        // Exposure mode OFF passes whatever the state. Otherwise a FLASH_REQUIRED state fails when
        // useNoFlashStates is true and passes when it is false.
        boolean isAeModeOff = result.get(CaptureResult.CONTROL_AE_MODE)
                == CaptureRequest.CONTROL_AE_MODE_OFF;
        boolean isAeConverged = useNoFlashStates ? AE_CONVERGED_NO_FLASH_STATES.contains(resultHolder.getAeState()) : AE_CONVERGED_STATES.contains(resultHolder.getAeState());
        converged &= isAeModeOff || isAeConverged;

        // White balance passes when its mode is OFF or its state is CONVERGED or UNKNOWN.
        boolean isAwbModeAndStateOff = result.get(CaptureResult.CONTROL_AWB_MODE)
                == CaptureRequest.CONTROL_AWB_MODE_OFF
                || AWB_CONVERGED_STATES.contains(resultHolder.getAwbState());
        converged &= isAwbModeAndStateOff;

        Objects.toString(resultHolder.getAeState());
        Objects.toString(resultHolder.getAfState());
        Objects.toString(resultHolder.getAwbState());
        LogUtil.debug("Camera2CapturePipeline");
        return converged;
    }

    public static final class AePrecaptureCheck implements PrecaptureCheck {

        public final CartSummaryObserver9 cameraControl;
        public final AeQuirkState aeLock;
        public final int maxAttempts;
        /**
         * Set only when this check started the exposure trigger, so cancel leaves alone any
         * trigger it never started.
         */
        public boolean triggered = false;

        public AePrecaptureCheck(@NonNull CartSummaryObserver9 cameraControl, int maxAttempts,
                          @NonNull AeQuirkState aeLock) {
            this.cameraControl = cameraControl;
            this.maxAttempts = maxAttempts;
            this.aeLock = aeLock;
        }

        @Override
        @NonNull
        public PendingResult<Boolean> checkResult(@Nullable TotalCaptureResult result) {
            // maxAttempts is passed as the checkAeState mode, so 1 always starts the trigger, 2
            // never does, and 0 does so only while the exposure state is FLASH_REQUIRED.
            if (checkAeState(maxAttempts, result)) {
                LogUtil.debug("Camera2CapturePipeline");
                triggered = true;
                FutureChain<TotalCaptureResult> captureFuture =
                        FutureChain.from(
                                FutureBridge.getFuture(new AeTriggerResolver(this, 0)));
                // The capture result of the trigger is mapped through CaptureFunction(0) to the
                // Boolean this check resolves to.
                return FutureUtils.transform(captureFuture,
                        new CaptureFunction(0),
                        androidx.appcompat.widget.m_2.t());
            }
            // When no trigger was started, the check resolves to false at once.
            return FutureUtils.immediate(false);
        }

        @Override
        public boolean isNoRetry() {
            return maxAttempts == 0;
        }

        @Override
        public void cancel() {
            if (triggered) {
                LogUtil.debug("Camera2CapturePipeline");
                // Passes (false, true), the reverse of AfScanCheck's (true, false), and also
                // clears the enabled flag on aeLock.
                cameraControl.focusControl.cancelTriggers(false, true);
                aeLock.enabled = false;
            }
        }
    }

    // Mode 1 always passes, mode 2 never does, mode 0 passes only while AE asks for flash.
    public static boolean checkAeState(int targetAeState, @Nullable TotalCaptureResult result) {
        switch (targetAeState) {
            case 1:
                return true;
            case 0: {
                Integer aeState = result != null ? result.get(CaptureResult.CONTROL_AE_STATE) : null;
                return aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;
            }
            case 2:
                return false;
            default:
                // Any mode other than 0, 1 or 2 throws AssertionError carrying that value.
                throw new AssertionError(targetAeState);
        }
    }

    public static final class AfScanCheck implements PrecaptureCheck {

        public final CartSummaryObserver9 cameraControl;
        public boolean afScanTriggered = false;

        public AfScanCheck(@NonNull CartSummaryObserver9 cameraControl) {
            this.cameraControl = cameraControl;
        }

        @Override
        @NonNull
        public PendingResult<Boolean> checkResult(@Nullable TotalCaptureResult result) {
            // A null result, a missing focus mode or a missing focus state all resolve to true
            // without starting anything.
            if (result != null) {
                Integer afMode = result.get(CaptureResult.CONTROL_AF_MODE);
                if (afMode == null) {
                    return FutureUtils.immediate(true);
                }
                // A scan is considered only in AUTO and MACRO modes; any other mode resolves to
                // true untouched.
                if (afMode == CaptureRequest.CONTROL_AF_MODE_AUTO
                        || afMode == CaptureRequest.CONTROL_AF_MODE_MACRO) {
                    LogUtil.debug("Camera2CapturePipeline");

                    Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                    if (afState == null) {
                        return FutureUtils.immediate(true);
                    }
                    // A scan is started only from INACTIVE, and afScanTriggered records it so
                    // cancel can undo it.
                    if (afState == CaptureResult.CONTROL_AF_STATE_INACTIVE) {
                        LogUtil.debug("Camera2CapturePipeline");
                        afScanTriggered = true;
                        cameraControl.focusControl.triggerAf(false);
                    }
                }
            }
            // Every path resolves to true at once, so this check never holds back the combined
            // result.
            return FutureUtils.immediate(true);
        }

        @Override
        public boolean isNoRetry() {

            return true;
        }

        @Override
        public void cancel() {
            if (afScanTriggered) {
                LogUtil.debug("Camera2CapturePipeline");
                cameraControl.focusControl.cancelTriggers(true, false);
            }
        }
    }

    public static final class AfLockCheck implements PrecaptureCheck {

        public static final long TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(2);

        public final CartSummaryObserver9 cameraControl;
        public final Executor executor;
        public final int targetState;
        public boolean triggered = false;

        public AfLockCheck(@NonNull CartSummaryObserver9 cameraControl, int targetState,
                    @NonNull Executor executor) {
            this.cameraControl = cameraControl;
            this.targetState = targetState;
            this.executor = executor;
        }

        @Override
        @NonNull
        public PendingResult<Boolean> checkResult(@Nullable TotalCaptureResult result) {
            // The exposure gate decides first. A focus lock is then started only if the control
            // does not already report afLocked; a failed gate or an existing lock both resolve to
            // false.
            if (checkAeState(targetState, result)) {
                if (!cameraControl.afLocked) {
                    LogUtil.debug("Camera2CapturePipeline");
                    triggered = true;
                    FutureChain<TotalCaptureResult> captureFuture =
                            FutureChain.from(
                                    FutureBridge.getFuture(new AfLockResolver(this)));
                    // After the lock result arrives, CameraInitStep runs asynchronously on this
                    // check's executor, and its outcome is mapped through
                    // ConstantOrCursorFunction(0).
                    return FutureUtils.transform(
                            captureFuture.thenAsync(new CameraInitStep(this), executor),
                            new ConstantOrCursorFunction(0),
                            androidx.appcompat.widget.m_2.t());
                } else {
                    LogUtil.debug("Camera2CapturePipeline");
                }
            }
            return FutureUtils.immediate(false);
        }

        @Override
        public boolean isNoRetry() {

            // Only mode 0 marks this check as no-retry; modes 1 and 2 allow retries.
            return targetState == 0;
        }

        @Override
        public void cancel() {
            if (triggered) {
                // Releases the lock by passing null, and only if this check had set it.
                cameraControl.afLockControl.setLock(null, false);
                LogUtil.debug("Camera2CapturePipeline");

            }
        }
    }

     public static final class PrecaptureSequence {

         public static final long SHORT_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(1);

         public static final long LONG_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(5);
        public final int sequenceId;
        public final Executor executor;
        public final CartSummaryObserver9 cameraControl;
        public final boolean flashEnabled;
        public final AeQuirkState flashController;
        /**
         * Starts at the one-second value; PrecaptureStage raises it to LONG_TIMEOUT_NANOS when the
         * exposure gate passes.
         */
        public long timeoutNanos = SHORT_TIMEOUT_NANOS;
        /**
         * Checks must be added before combinedCheck is used, since each of its calls iterates the
         * list as it stands at that moment.
         */
        public final ArrayList<PrecaptureCheck> checks = new ArrayList<>();
        public final PrecaptureCheck combinedCheck = new PrecaptureCheck() {
            @Override
            @NonNull
            public PendingResult<Boolean> checkResult(@Nullable TotalCaptureResult result) {
                // Every check runs against the same result even after one has produced false, and
                // allOf waits for all of them before CombineChecksFunction merges the list.
                ArrayList<PendingResult<Boolean>> list = new ArrayList<>();
                for (PrecaptureCheck check : checks) {
                    list.add(check.checkResult(result));
                }
                return FutureUtils.transform(FutureUtils.allOf(list),
                        new CombineChecksFunction(0),
                        androidx.appcompat.widget.m_2.t());
            }
            @Override
            public boolean isNoRetry() {
                // A single no-retry check makes the whole sequence no-retry, and an empty list
                // gives false.
                for (PrecaptureCheck check : checks) {
                    if (check.isNoRetry()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void cancel() {
                // Cancel is forwarded to every check; each shown check undoes only the triggers it
                // recorded itself.
                for (PrecaptureCheck check : checks) {
                    check.cancel();
                }
            }
        };

        public PrecaptureSequence(int sequenceId, @NonNull Executor executor,
                           @NonNull CartSummaryObserver9 cameraControl,
                           boolean flashEnabled, @NonNull AeQuirkState flashController) {
            this.sequenceId = sequenceId;
            this.executor = executor;
            this.cameraControl = cameraControl;
            this.flashEnabled = flashEnabled;
            this.flashController = flashController;
        }
    }

     public interface PrecaptureCheck {
         PendingResult<Boolean> checkResult(@Nullable TotalCaptureResult result);

         boolean isNoRetry();

         /**
          * Each implementation here undoes only the trigger it started itself.
          */
         void cancel();
    }

    public static final class TimeoutResultListener implements CartSummaryObserver9.CaptureResultListener {
         public interface ResultPredicate {
             boolean test(@Nullable TotalCaptureResult result);
        }

        @NonNull
        public final FutureBridge.ResultFuture<TotalCaptureResult> future = FutureBridge.getFuture(new ViewCallbackAdapter(this));
        public final long timeoutNanos;
        @Nullable
        public final ResultPredicate filter;
        /**
         * Declared volatile so a value written on one thread is visible to reads on other threads.
         */
        @Nullable
        public volatile Long firstTimestamp = null;
        public FutureBridge.ResultCompleter<TotalCaptureResult> completer;
        public TimeoutResultListener(long timeoutNanos, @Nullable ResultPredicate filter) {
            this.timeoutNanos = timeoutNanos;
            this.filter = filter;
        }

        @Override
        public boolean onCaptureResult(@NonNull TotalCaptureResult result) {
            Long timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
            // Only the first non-null sensor timestamp is kept; the timeout is measured from it.
            if (timestamp != null && firstTimestamp == null) {
                firstTimestamp = timestamp;
            }
            // Copied to a local so the test below reads the volatile field once.
            Long firstTimestamp = this.firstTimestamp;
            // Example: with timeoutNanos 1,000,000,000 and a first timestamp of 5,000,000,000, a
            // result at 6,200,000,000 is 1,200,000,000 later, so the future gets null. A
            // timeoutNanos of 0 turns this off, and because the timeout test runs before the
            // filter, a timed-out result is never filtered.
            if (timeoutNanos != 0L && firstTimestamp != null && timestamp != null
                    && timestamp - firstTimestamp > timeoutNanos) {
                completer.set(null);
                LogUtil.debug("Camera2CapturePipeline");
                return true;
            }
            // A rejected result returns false and leaves the future pending; with no filter, the
            // first result completes it.
            if (filter != null) {
                if (!filter.test(result)) {
                    return false;
                }
            }

            completer.set(result);
            return true;
        }
    }

}

/*
 * Submits a CartSummaryObserver9 to the stored executor when run. The task carries the runtime,
 * the runtime's application context, that executor, the completer and the start time captured at
 * construction.
 */
package app.dispatch;

import android.content.Context;

import java.util.concurrent.Executor;

public final class InitTask implements Runnable {
    public final CameraRuntime runtime;
    public final Executor executor;
    /**
     * Passed through unchanged, so it reflects the caller's moment rather than when run()
     * executes.
     */
    public final long startTime;
    public final futures.FutureAdapter.Completer completer;

    public InitTask(CameraRuntime runtime, Executor executor, long startTime, futures.FutureAdapter.Completer completer) {
        this.runtime = runtime;
        this.executor = executor;
        this.startTime = startTime;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Executor executor = this.executor;
        long startTime = this.startTime;
        futures.FutureAdapter.Completer completer = this.completer;
        CameraRuntime runtime = this.runtime;
        Context context = runtime.appContext;
        // This is the same submission as MultiCallback.attach case 0, except that the start time
        // comes from the constructor instead of SystemClock at call time.
        executor.execute(new CartSummaryObserver9(runtime, context, executor, completer, startTime));
    }
}

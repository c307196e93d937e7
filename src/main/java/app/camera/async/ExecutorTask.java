/*
 * Runnable whose opcode chooses one of several deferred actions over two untyped arguments. Opcode
 * 0 sends a session state event through SessionStateDispatcher. Opcode 1 wraps a surface in a
 * result object and gives it to a consumer. Opcode 3 applies a thread priority and an optional
 * StrictMode policy before running a task. Other values bind a snackbar to a search fragment.
 */
package app.camera.async;

import android.hardware.camera2.CameraCaptureSession;
import android.os.StrictMode;
import android.view.Surface;

import app.buffer.SurfaceConsumer;
import app.concurrent.PriorityTask;
import app.databinding.SnackbarBinding;
import it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsFragment;

public final class ExecutorTask implements Runnable {
    public final /* synthetic */ int opcode;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ ExecutorTask(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object second = this.second;
        Object first = this.first;
        Surface surface;


        switch (opcode) {
            case 0:
                CaptureSessionCompat.StateCallbackWrapper stateCallbackWrapper = (CaptureSessionCompat.StateCallbackWrapper) first;
                SessionStateDispatcher.dispatch(stateCallbackWrapper.callback, (CameraCaptureSession) second);
                return;

            case 1:

                SurfaceConsumer act = (SurfaceConsumer) first;

                surface = ((Surface) second);

                act.accept(new androidx.camera.core.b_2(3, surface));
                return;
            case 3:
                PriorityTask priorityTask = (PriorityTask) first;
                Runnable runnable = (Runnable) second;

                // Priority and policy are set on the current thread before the task runs and are
                // not restored afterwards, so they stay in force for later work on that thread.
                android.os.Process.setThreadPriority(priorityTask.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityTask.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            default:

                IOLSearchAdvancedTabsFragment.bindSnackbar((IOLSearchAdvancedTabsFragment) first, (SnackbarBinding) second);
        }
    }
}

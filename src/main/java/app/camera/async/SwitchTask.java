/*
 * Runnable whose opcode selects one of nine deferred actions over two untyped arguments. Opcode 0
 * reports a configured capture session to a wrapped state callback. Opcodes 1 and 2 pass a request
 * or info object to a provider or listener. Opcode 3 forwards foreground info into a settable
 * result unless the source future was cancelled. Opcode 4 hands a list to a metrics processor; 5
 * starts a print job on a background executor; 6 passes an intent to a static handler; 7 and the
 * default tell fragments that views are ready.
 */
package app.camera.async;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.view.View;
import android.widget.RelativeLayout;

import com.amazon.device.ads.DTBMetricsProcessor;
import com.google.android.gms.tasks.Tasks;

import app.tasks.BackgroundExecutors;
import app.util.PrintJobState;
import app.work.ForegroundInfoTask;
import app.work.futures.BaseFuture;
import app.work.futures.SettableResult;
import it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import mail.print.PrintCallable;
import mail.print.PrintTaskRunner;

import java.util.List;

public final class SwitchTask implements Runnable {
    public final /* synthetic */ int opcode;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ SwitchTask(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                CaptureSessionCompat.StateCallbackWrapper stateCallbackWrapper = (CaptureSessionCompat.StateCallbackWrapper) this.first;
                // Reaches the same wrapper as ExecutorTask's opcode 0, but calls onConfigured
                // directly rather than through SessionStateDispatcher.
                stateCallbackWrapper.callback.onConfigured((CameraCaptureSession) this.second);
                return;
            case 1:
                androidx.camera.core.l_2.d_2 provider = (androidx.camera.core.l_2.d_2) this.first;
                androidx.camera.core.q_2 surfaceRequest = (androidx.camera.core.q_2) this.second;
                androidx.camera.core.l_2.c_2 defaults = androidx.camera.core.l_2.q;
                provider.a(surfaceRequest);
                return;
            case 2:
                androidx.camera.core.q_2.e_2 listener = (androidx.camera.core.q_2.e_2) this.first;
                androidx.camera.core.q_2.d_2 info = (androidx.camera.core.q_2.d_2) this.second;
                listener.a(info);
                return;
            case 3:
                ForegroundInfoTask foregroundInfoTask = (ForegroundInfoTask) this.first;
                SettableResult settableResult = (SettableResult) this.second;
                // If the source future holds a cancelled value, the result is cancelled with true
                // passed, and no foreground info is requested. Otherwise the result takes its
                // value from the future returned by getForegroundInfoAsync.
                if (foregroundInfoTask.future.value instanceof BaseFuture.Cancelled) {
                    settableResult.cancel(true);
                    return;
                } else {
                    settableResult.setFrom(foregroundInfoTask.worker.getForegroundInfoAsync());
                    return;
                }
            case 4:
                DTBMetricsProcessor.b((DTBMetricsProcessor) this.first, (List) this.second);
                return;
            case 5:
                PrintTaskRunner printTaskRunner = (PrintTaskRunner) this.first;
                PrintJobState printJobState = (PrintJobState) this.second;
                // getClass only forces a NullPointerException when the runner is null, before any
                // work starts.
                printTaskRunner.getClass();
                // The job state is prepared before the callable is submitted. The returned task
                // replaces any earlier one held in task.
                printJobState.prepare();
                printTaskRunner.task = Tasks.call(BackgroundExecutors.executor, new PrintCallable(printTaskRunner));
                return;
            case 6:
                com.google.firebase.messaging.l_2 handler = (com.google.firebase.messaging.l_2) this.first;
                Intent intent = (Intent) this.second;
                // The handler instance is used only for a null check; the intent goes to a static
                // method.
                handler.getClass();
                com.google.firebase.messaging.l_2.a(intent);
                return;
            case 7:
                IOLSearchAdvancedFragment.onViewReady((View) this.first, (IOLSearchAdvancedFragment) this.second);
                return;
            default:
                EmlViewerFragment.onLayoutReady((EmlViewerFragment) this.first, (RelativeLayout) this.second);
                return;
        }
    }
}

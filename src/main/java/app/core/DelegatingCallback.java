/*
 * Adapts one stored target to several callback interfaces, each method casting target to the type
 * it needs. attachCompleter stores a completer on a deferrable surface under its lock. then copies
 * a finished task's outcome into a TaskCompletionSource. apply finishes starting a processing
 * session: it builds the request processor, advances the state and flushes any pending session and
 * capture configs. The remaining methods forward to static fragment methods or to a constructor.
 */
package app.core;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.q1_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.maildetail.MailDetailFragment;
import it.iol.mail.ui.maildetail.view.MessageContainerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.concurrent.FutureBridge;
import app.function.ValueFunction;
import app.tasks.TaskExecutors;

public final class DelegatingCallback implements FutureBridge.ResultResolver, ValueFunction, com.criteo.publisher.v0_2.a_2, Continuation, MessageContainerView.OnRenderingFinishedListener, MessageContainerView.HiddenImageListener {
    public final Object target;

    public DelegatingCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public Object attachCompleter(FutureBridge.ResultCompleter completer) {
        DeferrableSurface surface = (DeferrableSurface) this.target;
        // The write is made under surface.a so that other code synchronizing on the same lock sees
        // the new completer.
        synchronized (surface.a) {
            surface.d = completer;
        }
        // The returned string names the surface by its toString.
        return "DeferrableSurface-termination(" + surface + ")";
    }

    @Override
    public Object a() {
        com.criteo.publisher.v0_2 provider = (com.criteo.publisher.v0_2) this.target;
        return new com.criteo.publisher.f_2(provider.e(), provider.g(), provider.o());
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource taskSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskExecutors.executor;
        // Success copies the result and failure copies the exception; requireNonNull throws
        // NullPointerException if a failed task reports none. The trySet calls leave an already
        // completed source unchanged instead of throwing.
        if (task.isSuccessful()) {
            taskSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskSource.trySetException(exception);
        }
        // Returns null, so the task produced by this continuation carries no value.
        return null;
    }

    @Override
    public void onHiddenImageCalculated(boolean isHidden) {
        MailDetailFragment.updatePicturesButton((MailDetailFragment) target, isHidden);
    }

    @Override
    public void onLoadFinished() {
        EmlViewerFragment.handleLoadFinished((EmlViewerFragment) target);
    }

    @Override
    public Object apply(Object obj) {
        ProcessingSession session = (ProcessingSession) this.target;
        Void ovoid = (Void) obj;
        CameraSession config = session.captureSession;
        com.flurry.sdk.y2_2.i(session.state == ProcessingSession.State.SESSION_INITIALIZED, "Invalid state state:" + session.state);
        List<DeferrableSurface> abstractDeferrableSurfaces = session.sessionConfig.getSurfaces();
        List<q1_2> surfaces = new ArrayList<>();
        for (DeferrableSurface surface : abstractDeferrableSurfaces) {
            // The cast on the next line throws ClassCastException for any surface that is not a
            // q1_2.
            com.flurry.sdk.y2_2.i(surface instanceof q1_2, "Surface must be SessionProcessorSurface");
            surfaces.add((q1_2) surface);
        }
        // The request processor is built over the session's surfaces before onCaptureSessionStart
        // is called, and the state moves to ON_CAPTURE_SESSION_STARTED only after that call.
        session.requestProcessor = new SessionRequestProcessor(config, surfaces);
        session.sessionProcessor.onCaptureSessionStart();
        session.state = ProcessingSession.State.ON_CAPTURE_SESSION_STARTED;
        // Configs that arrived before the session started are applied now.
        androidx.camera.core.impl.o1_2 pendingConfig = session.pendingSessionConfig;
        if (pendingConfig != null) {
            session.applySessionConfig(pendingConfig);
        }
        if (session.pendingCaptureConfig != null) {
            // The single pending capture config becomes a one-element list, and the field is
            // cleared before issuing so the config is sent once.
            List<e0_2> deferrableSurfaces = Arrays.asList(session.pendingCaptureConfig);
            session.pendingCaptureConfig = null;
            session.issueCaptureRequests(deferrableSurfaces);
        }
        return null;
    }
}

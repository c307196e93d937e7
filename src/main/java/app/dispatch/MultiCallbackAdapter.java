/*
 * Implements several unrelated callback interfaces, and each handler casts the shared target to
 * the type that interface needs. Only attach also reads kind, to choose among three target types.
 * The instance must be built with a target that matches the interface it will be called through,
 * or the cast throws ClassCastException. The handlers act on hidden images, mark cursor rows as
 * dropped, store a push token, label tabs, forward a task outcome, install close completions and
 * schedule stored contexts.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.camera.core.m_2;

import app.concurrent.TaskExecutors;
import app.context.EventContext;
import app.events.DroppedEvent;
import app.futures.FutureAdapter;
import app.logging.Logger2;
import app.notification.NotificationHelper;
import app.scheduling.SchedulerInitializer;
import app.storage.EventStore;
import app.sync.SyncGuard;
import app.transport.Encoding;
import com.melrerel.internal.geo.geofencing.GeofencingWorker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;

import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.maildetail.view.MessageContainerView;
import it.telberio.mail.services.R;
import it.telberio.mail.services.fragment.pec.userdata.PecInsertUserDataFragment;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class MultiCallbackAdapter implements FutureAdapter.Attacher,
        SyncGuard.Section,
        EventStore.Callback,
        Continuation, OnCompleteListener,
        MessageContainerView.HiddenImageListener
, com.google.android.material.tabs.f_2.b_2 {
   /**
    * Every callback method casts this object to the type it expects.
    */
   public final Object target;
    /**
     * Read only by attach: 0 selects the pipeline, 1 the m_2 target, and any other value the
     * geofencing worker.
     */
    public final  int kind;

    public MultiCallbackAdapter(Object target, int kind) {

        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onHiddenImageCalculated(final boolean hasHiddenImages) {
        EmlViewerFragment.handleHiddenImages((EmlViewerFragment) target, hasHiddenImages);
    }

    @Override
    public Object apply(Object o) {
        EventStore store = (EventStore) target;
        Cursor cursor = (Cursor) o;
        Encoding logger2 = EventStore.DEFAULT_ENCODING;
        // Reads column 0 of each row as an integer message id and column 1 as a uid, and records
        // each row as dropped for being too old. An empty cursor records nothing.
        while (cursor.moveToNext()) {
            int messageId = cursor.getInt(0);
            String uid = cursor.getString(1);
            store.recordDropped(messageId, DroppedEvent.Reason.MESSAGE_TOO_OLD, uid);
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        Context context = (Context) target;
        NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
        // On failure it only logs and returns, so any token stored earlier stays in place. On
        // success the result string is saved under KEY_TOKEN_GMS.
        if (!task.isSuccessful()) {
            Logger2.tree.i("Fetching FCM registration token failed ".concat(String.valueOf(task)).concat(".exception"));
            return;
        }
        String str = (String) task.getResult();
        {
            NotificationHelper helper = NotificationHelper.INSTANCE;
            // Runs before the static preferences field is read on the next line.
            NotificationHelper.initPreferences(context);
            SharedPreferences  sharedPreferences = NotificationHelper.preferences;
            if (sharedPreferences == null)
                sharedPreferences = null;
            sharedPreferences.edit().putString("KEY_TOKEN_GMS", str).apply();
        }
    }

    @Override
    public void c(TabLayout.g tab, int position) {
        PecInsertUserDataFragment fragment = (PecInsertUserDataFragment) target;
        int classInitMarker = PecInsertUserDataFragment.classInitMarker;
        // Maps positions 0, 1 and 2 to the private-user, company and freelancer titles. For
        // example, position 3 gives null and the check below throws.
        String string = position == 0 ? fragment.requireContext().getString(R.string.pec_type_private_user_title) : position == 1 ? fragment.requireContext().getString(R.string.pec_type_company_title) : position == 2 ? fragment.requireContext().getString(R.string.pec_type_freelancer_title) : null;
        if (string == null) {
            throw new IllegalArgumentException(android.support.v4.media.a_2.e("Invalid position ", position));
        }
        tab.a(string);
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        ExecutorService executorService = TaskExecutors.DEFAULT;
        // Mirrors the task outcome into the completion source. The trySet calls do nothing once
        // the source is already complete, so a second delivery does not throw.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A failed task must carry an exception, otherwise this throws NullPointerException
        // instead of completing the source.
        Objects.requireNonNull(exception);
        taskCompletionSource.trySetException(exception);
        return null;
    }

    /**
     * Stores the completion while holding the target's field a as monitor, so the write is
     * serialized with other code that locks the same object.
     */
    private void setReaderCallback(FutureAdapter.Completion callback) {
        final m_2 reader = (m_2) this.target;
        synchronized (reader.a) {
            reader.k = callback;
        }
    }

    @Override
    public final Object attach(final FutureAdapter.Completion callback) {
        // Kinds 0 and 1 publish the completion under the target's lock and return a fixed label
        // string.
        switch (kind) {
           case 0:
            CaptureProcessorPipeline captureProcessorPipeline = (CaptureProcessorPipeline) target;
                Object obj = captureProcessorPipeline.lock;
                synchronized (obj) {
                    captureProcessorPipeline.closeCompletion = callback;
                }
                return "CaptureProcessorPipeline-close";

           case 1:
            setReaderCallback(callback);

            return "ProcessingImageReader-close";

        default:
            // For any other kind, the value returned by GeofencingWorker.a becomes the result.
            return GeofencingWorker.a((GeofencingWorker) target, callback);
   }
  }

    @Override
    public final Object execute() {
        SchedulerInitializer initializer = (SchedulerInitializer) target;
        // Schedules every loaded context with the argument 1 and returns null. When nothing is
        // loaded, nothing is scheduled.
        for (EventContext context : initializer.store.loadContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }
}

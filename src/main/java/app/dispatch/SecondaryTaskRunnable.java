/*
 * Performs one action chosen by taskId on a single stored target, in the same style as
 * MultiTaskRunnable but with different handlers. Case 2 starts a fresh executor that runs
 * MultiTaskRunnable id 3 for the Context. Case 8 persists a queue of strings to SharedPreferences.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DtbOmSdkSessionManager;

import it.iol.mail.ui.folder.MessageListAdapter;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SecondaryTaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public SecondaryTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    // Writes every queued item, each followed by the separator, under the store's key.
    private final void flushPreferences() {
        com.google.firebase.messaging.y_2 store = (com.google.firebase.messaging.y_2) this.target;
        // Locking store.d keeps the queue from changing while it is iterated, and commit() writes
        // synchronously inside the lock. Items "a" and "b" with separator "," are stored as
        // "a,b,", so the separator also trails the last item.
        synchronized (store.d) {
            SharedPreferences.Editor editor = store.a.edit();
            String key = store.b;
            StringBuilder builder = new StringBuilder();
            for (String item : store.d) {
                builder.append(item);
                builder.append(store.c);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 1:
                ((surfaces.SurfaceTracker) this.target).getClass();
                return;
            case 2:
                Context context = (Context) this.target;
                // Core size 0, at most one thread and a keep-alive of 0 let the single worker end
                // once its queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new MultiTaskRunnable(context, 3));
                return;
            case 3:
                throw null;
            case 4:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.target);
                return;
            case 5:
                DTBAdMRAIDController.a((DTBAdMRAIDController) this.target);
                return;
            case 6:
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager) this.target);
                return;
            case 7:
                ((com.google.android.material.textfield.g) this.target).t(true);
                return;
            case 8:
                flushPreferences();
                return;
            // Id 0 and any id above 8 reach this branch.
            default:
                MessageListAdapter.notifyListChanged((MessageListAdapter) this.target);
                return;
        }
    }
}

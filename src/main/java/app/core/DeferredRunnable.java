/*
 * Runs one of several deferred actions on a stored target, chosen by type when run is called. Type
 * 0 calls b() on every output surface of a processing session, and type 1 calls a() on its target.
 * Type 2 logs that a stream is open, marks it Open and resets its backoff. Any other type calls
 * j() on the messaging instance, and only when its enabled flag resolves to true.
 */
package app.core;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.firebase.messaging.FirebaseMessaging;

import app.stream.ManagedStream;
import app.stream.StreamState;
import app.util.StreamLog;

public final class DeferredRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DeferredRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                ProcessingSession session = (ProcessingSession) target;
                for (DeferrableSurface remark : session.outputSurfaces) {
                    remark.b();
                }
                return;
            case 1:
                ((androidx.camera.core.n_2) target).a();
                return;
            case 2:
                ManagedStream.StreamCallback callback = (ManagedStream.StreamCallback) target;
                ManagedStream stream = callback.owner;
                StreamLog.debug(stream.getClass().getSimpleName(), "(%x) Stream is open", Integer.valueOf(System.identityHashCode(stream)));
                stream.state = StreamState.Open;
                stream.backoff.reset();
                // An idle timer is scheduled only when none exists, so a repeated open callback
                // keeps the current timer.
                if (stream.idleTimer == null) {
                    stream.idleTimer = stream.workerQueue.schedule(stream.timerId, ManagedStream.IDLE_DELAY, new IndexedTask(stream, 8));
                    return;
                }
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                com.google.firebase.messaging.z_2 store = FirebaseMessaging.o;
                FirebaseMessaging.a_2 initState = firebaseMessaging.g;
                boolean enabled;
                // The flag is read under the initState lock after a() runs; a non-null c decides
                // on its own, and a null c falls back to the j() result of this$0.a.
                synchronized (initState) {
                    initState.a();
                    Boolean bool = initState.c;
                    enabled = bool != null ? bool.booleanValue() : initState.this$0.a.j();
                }
                if (enabled) {
                    firebaseMessaging.j();
                    return;
                }
                return;
        }
    }
}

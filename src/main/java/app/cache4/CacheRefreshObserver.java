/*
 * Restarts a BasePendingController's job when connectivity returns. On an event with a non-null
 * state, while NetworkMonitor reports a connected state, it hands the controller's observer to
 * ConnectivityLiveData's j, cancels any current job and stores a newly launched NetworkObserverJob
 * in its place.
 */
package app.cache4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.net.ConnectivityEvent;
import app.net.ConnectivityLiveData;
import app.net.NetworkMonitor;

import is.r1_2;

public final class CacheRefreshObserver implements Observer {
    public final BasePendingController model;

    public CacheRefreshObserver(BasePendingController model) {
        this.model = model;
    }

    @Override
    public final void onChanged(Object obj) {
        // Throws ClassCastException for any update that isn't a ConnectivityEvent.
        ConnectivityEvent state = (ConnectivityEvent) obj;

        // Once connected: stop observing, cancel the running job and launch a new one
        if (state.state != null && NetworkMonitor.hasConnectedState()) {
            uv.a_2.a.getClass();
            LiveData connectivityState = ConnectivityLiveData.INSTANCE;
            BasePendingController controller = model;
            connectivityState.j(controller.observer);
            r1_2 job = controller.job;
            // job is null until the first launch. It is cancelled before the assignment below
            // overwrites the only reference this method holds to it.
            if (job != null) {
                job.cancel(null);
            }
            BasePendingController.NetworkObserverJob block = new BasePendingController.NetworkObserverJob(controller, null);
            controller.job = is.g.b(controller.scope, null, null, block, 3);
        } else {
            uv.a_2.a.getClass();
        }
    }
}

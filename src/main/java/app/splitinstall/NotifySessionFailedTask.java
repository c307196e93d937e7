/*
 * Reports a failed session to the remote service by session id, with the reply handled by a
 * SessionCallback on the manager and callback.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import support.BaseTask;

public final class NotifySessionFailedTask extends BaseTask {
    public final CartSummaryArgs manager;
    public final tasks.TaskCallback callback;
    public final int sessionId;

    public NotifySessionFailedTask(CartSummaryArgs manager, tasks.TaskCallback parentCallback, int sessionId, tasks.TaskCallback callback) {
        super(parentCallback);
        this.manager = manager;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        CartSummaryArgs manager = this.manager;
        try {
            support.ServiceInterface service = (support.ServiceInterface) manager.connection.service;
            String str = manager.packageName;
            int i = this.sessionId;
            // Only session_id goes in the Bundle; the package name and createOptions travel as
            // separate arguments.
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i);
            service.notifySessionFailed(str, bundle, CartSummaryArgs.createOptions(), new SessionCallback(manager, this.callback));
        } catch (RemoteException e) {
            // Remote errors are logged under the notifySessionFailed label.
            CartSummaryArgs.LOGGER.logException("notifySessionFailed", e);
        }
    }
}

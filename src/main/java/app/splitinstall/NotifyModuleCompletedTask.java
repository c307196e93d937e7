/*
 * Reports to the remote service that a module finished in a session. The reply goes to a
 * PackCallback that also receives the session id, module name and status.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import support.BaseTask;

public final class NotifyModuleCompletedTask extends BaseTask {
    public final CartSummaryArgs manager;
    public final String moduleName;
    public final tasks.TaskCallback callback;
    public final int sessionId;
    public final int status;

    public NotifyModuleCompletedTask(CartSummaryArgs manager, tasks.TaskCallback parentCallback, int sessionId, String moduleName, tasks.TaskCallback callback, int status) {
        super(parentCallback);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        // status is not placed in the request Bundle; it reaches only PackCallback.
        this.status = status;
    }

    @Override
    public final void execute() {
        try {
            CartSummaryArgs manager = this.manager;
            support.ServiceInterface service = (support.ServiceInterface) manager.connection.service;
            String str = manager.packageName;
            int i = this.sessionId;
            String str2 = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i);
            bundle.putString("module_name", str2);
            service.notifyModuleCompleted(str, bundle, CartSummaryArgs.createOptions(), new PackCallback(manager, this.callback, this.sessionId, this.moduleName, this.status));
        } catch (RemoteException e) {
            // A RemoteException from the call is logged under the notifyModuleCompleted label.
            CartSummaryArgs.LOGGER.logException("notifyModuleCompleted", e);
        }
    }
}

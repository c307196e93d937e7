/*
 * Asks the remote service, through the manager's connection, to cancel downloads for a list of
 * modules, with the reply handled by a ManagerCallback.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import support.BaseTask;

public final class CancelDownloadsTask extends BaseTask {
    public final CartSummaryArgs manager;
    public final List moduleNames;
    public final tasks.TaskCallback callback;

    public CancelDownloadsTask(CartSummaryArgs manager, tasks.TaskCallback parentCallback, List moduleNames, tasks.TaskCallback callback) {
        super(parentCallback);
        this.manager = manager;
        this.moduleNames = moduleNames;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        CartSummaryArgs manager = this.manager;
        List<String> list = this.moduleNames;
        // Builds one Bundle per module name, each holding the name under module_name, in list
        // order. An empty list sends an empty list.
        ArrayList arrayList = new ArrayList(list.size());
        for (String str : list) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", str);
            arrayList.add(bundle);
        }
        try {
            ((support.ServiceInterface) manager.connection.service).cancelDownloads(manager.packageName, arrayList, CartSummaryArgs.createOptions(), new ManagerCallback(manager, this.callback));
        } catch (RemoteException e) {
            // The module list fills the %s in the logged message.
            CartSummaryArgs.LOGGER.logException("cancelDownloads(%s)", e, this.moduleNames);
        }
    }
}

/*
 * Sends the pack map, converted by CartSummaryArgs.createPacksBundle, to the remote service's
 * syncPacks for the manager's package, with replies going to a SyncCallback.
 */
package app.splitinstall;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import support.BaseTask;

public final class SyncPacksTask extends BaseTask {
    public final CartSummaryArgs manager;
    public final Map packs;
    public final tasks.TaskCallback callback;

    public SyncPacksTask(CartSummaryArgs manager, tasks.TaskCallback parentCallback, HashMap packs, tasks.TaskCallback callback) {
        super(parentCallback);
        this.manager = manager;
        this.packs = packs;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        tasks.TaskCallback callback = this.callback;
        CartSummaryArgs manager = this.manager;
        try {
            ((support.ServiceInterface) manager.connection.service).syncPacks(manager.packageName, CartSummaryArgs.createPacksBundle(this.packs), new SyncCallback(manager, callback));
        } catch (RemoteException e) {
            // Besides logging, the callback is failed with the RemoteException wrapped in a
            // RuntimeException, so a waiting caller still gets a result.
            CartSummaryArgs.LOGGER.logException("syncPacks", e);
            callback.fail(new RuntimeException(e));
        }
    }
}

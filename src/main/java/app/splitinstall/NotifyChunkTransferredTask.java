/*
 * Tells the remote service that one chunk of a module slice in a session has been transferred. The
 * identifiers are packed into a Bundle for the manager's package, and the reply goes to a
 * ChunkCallback built from the manager and callback.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import support.BaseTask;

public final class NotifyChunkTransferredTask extends BaseTask {
    public final CartSummaryArgs manager;
    public final String moduleName;
    public final tasks.TaskCallback callback;
    public final int chunkNumber;
    public final int sessionId;
    public final String sliceId;

    /**
     * parentCallback goes to BaseTask; callback is the one handed on to ChunkCallback.
     */
    public NotifyChunkTransferredTask(CartSummaryArgs manager, tasks.TaskCallback parentCallback, int sessionId, String moduleName, String sliceId, int chunkNumber, tasks.TaskCallback callback) {
        super(parentCallback);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        CartSummaryArgs manager = this.manager;
        try {
            support.ServiceInterface service = (support.ServiceInterface) manager.connection.service;
            String str = manager.packageName;
            int i = this.sessionId;
            String str2 = this.moduleName;
            String str3 = this.sliceId;
            int i2 = this.chunkNumber;
            // The Bundle keys are session_id, module_name, slice_id and chunk_number.
            // createOptions supplies the separate options argument.
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i);
            bundle.putString("module_name", str2);
            bundle.putString("slice_id", str3);
            bundle.putInt("chunk_number", i2);
            service.notifyChunkTransferred(str, bundle, CartSummaryArgs.createOptions(), new ChunkCallback(manager, this.callback));
        } catch (RemoteException e) {
            // A RemoteException from the call is logged under the notifyChunkTransferred label.
            CartSummaryArgs.LOGGER.logException("notifyChunkTransferred", e);
        }
    }
}

/*
 * Runnable whose opcode selects one of several deferred actions over two untyped arguments. Opcode
 * 0 relays a camera disconnect event to a wrapped state callback. Opcode 1 passes the second
 * argument to a method on the first argument's field a. Opcode 3 runs a Callable and completes a
 * completable with its result or exception. Other values bind a snackbar to a contact detail
 * fragment.
 */
package app.camera.async;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.a1_2;

import app.concurrent.CompletableCallable;
import app.concurrent.CompletableCallableOwner;
import app.databinding.SnackbarBinding;
import it.iol.mail.ui.contactdetail.ContactDetailFragment;

import java.util.concurrent.Callable;

public final class DisconnectTask implements Runnable {
    public final /* synthetic */ int opcode;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ DisconnectTask(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                CameraDeviceWrapper.CallbackExecutor callbackExecutor = (CameraDeviceWrapper.CallbackExecutor) this.first;
                // Posted by CameraDeviceWrapper.CallbackExecutor.onDisconnected with opcode 0.
                callbackExecutor.callback.onDisconnected((CameraDevice) this.second);
                return;
            case 1:
                ((a1_2) this.first).a.j((a1_2.a_2) this.second);
                return;
            case 3:
                Callable callable = (Callable) this.first;
                CompletableCallableOwner.Completer completer = (CompletableCallableOwner.Completer) this.second;
                // A normal return completes the completable with the value, null included. An
                // Exception completes it exceptionally instead of reaching the executor.
                try {
                    Object result = callable.call();
                    ((CompletableCallable) completer).this$0.complete(result);
                } catch (Exception e) {
                    ((CompletableCallable) completer).this$0.completeExceptionally(e);
                }
                return;
            default:
                ContactDetailFragment.bindSnackbar((ContactDetailFragment) this.first, (SnackbarBinding) this.second);
        }
    }
}

/*
 * Runnable whose opcode chooses among six unrelated deferred actions, each reading two untyped
 * arguments cast per branch. Opcode 0 relays a camera device closed event; 1 delivers an event
 * payload to a list of listeners; 2 calls an ad session manager with a WebView; 3 sets a
 * date-format error on a text input; 4 settles a task source from a messaging call; other values
 * tell a viewer fragment that text is ready.
 */
package app.camera.async;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.webkit.WebView;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.callbacks.CompletionListener;
import app.results.CompletionEvent;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;

import java.util.Date;
import java.util.List;

public final class CloseTask implements Runnable {
    /**
     * Values 0 through 4 are matched; anything else runs the default branch.
     */
    public final /* synthetic */ int opcode;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ CloseTask(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                CameraDeviceWrapper.CallbackExecutor callbackExecutor = (CameraDeviceWrapper.CallbackExecutor) this.first;
                // Posted by CameraDeviceWrapper.CallbackExecutor.onClosed, with the wrapper as
                // first and the device as second.
                callbackExecutor.callback.onClosed((CameraDevice) this.second);
                return;
            case 1:
                List list = (List) this.first;
                CompletionEvent event = (CompletionEvent) this.second;
                // Listeners are called in list order with the same payload. An empty list does
                // nothing, and an exception from one listener stops the ones after it.
                for (CompletionListener videoComplete : (List<CompletionListener>) list) {
                    videoComplete.onComplete(event.payload);
                }
                return;
            case 2:
                DtbOmSdkSessionManager.h((DtbOmSdkSessionManager) this.first, (WebView) this.second);
                return;
            case 3:
                com.google.android.material.datepicker.d_2 formatWatcher = (com.google.android.material.datepicker.d_2) this.first;
                String pattern = (String) this.second;
                TextInputLayout textInputLayout = formatWatcher.a;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                String useFormat = context.getString(R.string.mtrl_picker_invalid_format_use);
                String today = formatWatcher.b.format(new Date(com.google.android.material.datepicker.e0_2.f().getTimeInMillis()));
                // Spaces become no-break spaces, so the pattern and the sample date stay on one
                // line inside the error text.
                String displayPattern = pattern.replace(' ', '\u00a0');
                String example = context.getString(R.string.mtrl_picker_invalid_format_example);
                Object[] exampleArgs = new Object[1];
                exampleArgs[0] = today.replace(' ', '\u00a0');
                // The error has three lines: the invalid-format message, the use-format message
                // filled with the pattern, and the example message filled with today's date in the
                // watcher's format.
                textInputLayout.setError(invalidFormat + "\n" + String.format(useFormat, displayPattern) + "\n" + String.format(example, exampleArgs));
                // Recasts the same argument to a subtype to reach more fields, copies an error
                // value across, then makes one follow-up call.
                com.google.android.material.datepicker.b0_2 dateWatcher = (com.google.android.material.datepicker.b0_2) formatWatcher;
                dateWatcher.i.a = dateWatcher.h.getError();
                dateWatcher.g.a();
                return;
            case 4:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                com.google.firebase.messaging.z_2 messagingStore = FirebaseMessaging.o;
                firebaseMessaging.getClass();
                // Whatever a() returns settles the task source as a result, and any Exception
                // settles it as a failure, so waiting callers get an outcome instead of the
                // exception reaching the executor.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            default:
                EmlViewerFragment.onTextReady((String) this.first, (EmlViewerFragment) this.second);
        }
    }
}

/*
 * A Runnable that stores a kind code, a target and an argument, and on run performs one of several
 * unrelated actions chosen by the kind. Each case casts the target and argument to the types it
 * expects. The actions cover camera use-case state, queuing channel work, sending a shared mail
 * from a service, and fragment UI handlers. A kind paired with the wrong objects fails with
 * ClassCastException only when run is called.
 */
package app.core;

import android.content.Intent;

import it.iol.mail.R;
import it.iol.mail.backend.services.SendService;
import it.iol.mail.data.source.local.database.entities.User;
import it.iol.mail.ui.contacts.IOLContactsFragment;
import it.iol.mail.ui.folder.FolderFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.widget.RecipientSelectView;

import app.backend.coroutines.LoadStarredAccountCoroutine;
import app.databinding.SnackbarBinding;
import app.util.ManagedChannel;
import coroutines.Blocking;
import logging.Logger2;
import mail.print.GrpcCallProvider;
import processing.ProcessingNode;

public final class MailActionRunnable implements Runnable {
    /**
     * Chooses the branch in run: values 0 to 5 have their own cases, and any other value,
     * negatives included, takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public MailActionRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraInstance cameraInstance = (CameraInstance) this.target;
                String useCaseId = (String) this.argument;
                cameraInstance.getClass();
                // The use case is marked inactive first, so the config rebuild that follows is
                // computed after the state change.
                cameraInstance.debugLog("Use case " + useCaseId + " INACTIVE");
                cameraInstance.useCaseAttachState.setInactive(useCaseId);
                cameraInstance.updateCaptureSessionConfig();
                return;
            case 1:
                ((ProcessingNode) this.target).getClass();
                throw null;
            case 2:
                GrpcCallProvider callProvider = (GrpcCallProvider) this.target;
                ManagedChannel managedChannel = (ManagedChannel) this.argument;
                callProvider.getClass();
                // Does not do the work here: a kind 3 ActionRunnable with the same provider and
                // channel is queued on the provider's async queue.
                callProvider.asyncQueue.enqueue(new ActionRunnable(3, callProvider, managedChannel));
                return;
            case 3:
                SendService sendService = (SendService) this.target;
                Intent intent = (Intent) this.argument;
                int i = SendService.NO_FLAGS;
                // The outgoing share intent is nested inside the received intent under
                // KEY_SHARE_INTENT; without it the send fails with the generic error message.
                Intent intent2 = (Intent) intent.getParcelableExtra("KEY_SHARE_INTENT");
                if (intent2 != null) {
                    // Blocks the calling thread until the starred account has loaded; null means
                    // there is no such account.
                    User user = (User) Blocking.runBlocking(new LoadStarredAccountCoroutine(sendService, null));
                    // A missing user and an inactive user both show the no-user message; only the
                    // logged text differs.
                    if (user == null || user.getAccountInactive()) {
                        if (user == null) {
                            Logger2.tree.logError("error on send service, no user found");
                            sendService.showSendError(sendService.getString(R.string.send_service_sending_error_no_user_text));
                            return;
                        }
                        Logger2.tree.logError("error on send service, user is inactive");
                        sendService.showSendError(sendService.getString(R.string.send_service_sending_error_no_user_text));
                        return;
                    }
                    // Stored on the service before sending, so it remains set even if sendMail
                    // throws.
                    sendService.currentUser = user;
                    try {
                        sendService.sendMail(intent2, user, intent);
                        return;
                    } catch (Exception e) {
                        Logger2.tree.logException("unknown error on send service", e);
                        sendService.showSendError(sendService.getString(R.string.send_service_sending_error_generic_text));
                        return;
                    }
                } else {
                    Logger2.tree.logError("error on send service, no intent found");
                    sendService.showSendError(sendService.getString(R.string.send_service_sending_error_generic_text));
                    return;
                }
            case 4:
                IOLContactsFragment.hideNoConnectionSnackbar((IOLContactsFragment) this.target, (SnackbarBinding) this.argument);
                return;
            case 5:
                FolderFragment.hideAuthErrorSnackbar((FolderFragment) this.target, (SnackbarBinding) this.argument);
                return;
            default:
                MailNewFragment.onRecipientSelectSecond((MailNewFragment) this.target, (RecipientSelectView) this.argument);
                return;
        }
    }
}

/*
 * A Runnable that uses a kind code to pick one of many unrelated deferred actions, each casting
 * the stored target and argument to its own types. The cases cover passing a capture result to
 * session listeners, forwarding push events and events to handlers, reacting to a changed
 * Firestore credential, clearing a connectivity timer and queuing channel work, time-stamped
 * execution of a runnable, completing a task from a messaging call, and several fragment UI hooks.
 * Each case returns after its own work, so none falls through to the next.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;
import android.view.View;
import android.view.ViewGroup;

import app.camera.async.SwitchTask;
import app.util.ManagedChannel;
import auth.AuthUser;
import checks.ComponentLocator;
import client.FirestoreClient;
import client.SyncEngine;
import collections.SortedKeySet;
import com.melrerel.internal.api.model.PushEvent;
import com.melrerel.internal.service.MelrerelServiceAdapter;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import document.DocumentKey;
import events.Event;
import events.EventHandler;
import local.LocalStore;
import mutation.Mutation;
import mutation.MutationBatch;
import support.Logger;
import support.ThrottledRunner;

import it.iol.mail.ui.maillisting.MailHeaderFilter;
import it.iol.mail.ui.maillisting.MailListingFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.widget.RecipientSelectView;
import it.telberio.news.ui.WebViewFragment;

import mail.print.GrpcCallProvider;
import mail.print.RemoteStore;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TaskDispatcher implements Runnable {
    /**
     * Chooses the branch in run; any value without its own case takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CartSummaryObserver9.SessionCallback sessionCallback = (CartSummaryObserver9.SessionCallback) this.target;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.argument;
                sessionCallback.getClass();
                // Listeners are first collected and then removed after the loop, so the listener
                // collection is not changed while it is being iterated.
                HashSet hashSet = new HashSet();
                Iterator it = sessionCallback.resultListeners.iterator();
                while (it.hasNext()) {
                    CartSummaryObserver9.ResultListener listener = (CartSummaryObserver9.ResultListener) it.next();
                    // A listener that returns true is finished and gets removed; one that returns
                    // false stays registered for later results.
                    if (listener.onCaptureResult(totalCaptureResult)) {
                        hashSet.add(listener);
                    }
                }
                if (!hashSet.isEmpty()) {
                    sessionCallback.resultListeners.removeAll(hashSet);
                    return;
                }
                return;
            case 1:
                ((androidx.camera.core.k_2) this.target).getClass();
                ((androidx.camera.core.impl.w0_2.a_2) this.argument).b((androidx.camera.core.k_2) this.target);
                return;
            case 3:
                MelrerelServiceAdapter.c((MelrerelServiceAdapter) this.target, (PushEvent) this.argument);
                return;
            case 4:
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            case 5:
                FirestoreClient firestoreClient = (FirestoreClient) this.target;
                AuthUser authUser = (AuthUser) this.argument;
                boolean z = false;
                if (firestoreClient.syncEngine != null) {
                    z = true;
                }
                // The sync engine must already be set, and its presence is checked before it is
                // used below.
                ComponentLocator.checkState(z, "SyncEngine not yet initialized");
                Logger.debug("FirestoreClient", "Credential changed. Current user: %s", authUser.uid);
                SyncEngine syncEngine = firestoreClient.syncEngine;
                // Compared before the field is overwritten, so the user-switch cleanup runs only
                // for a different user, while the stream restart further down runs either way.
                boolean z2 = !syncEngine.currentUser.equals(authUser);
                syncEngine.currentUser = authUser;
                if (z2) {
                    Iterator it2 = syncEngine.pendingWriteCallbacks.entrySet().iterator();
                    while (it2.hasNext()) {
                        for (TaskCompletionSource source : (List<TaskCompletionSource>) ((Map.Entry) it2.next()).getValue()) {
                            // Pending write callbacks from the previous user are failed with
                            // CANCELLED before the map is cleared.
                            source.setException(new FirebaseFirestoreException(FirebaseFirestoreException.a_2.CANCELLED));
                        }
                    }
                    syncEngine.pendingWriteCallbacks.clear();
                    LocalStore localStore = syncEngine.localStore;
                    // The batches are read before changeUser, so the old user's queued mutations
                    // can still be included in the changed keys.
                    List oldBatches = localStore.mutationQueue.getAllBatches();
                    localStore.changeUser(authUser);
                    int i = 5;
                    androidx.appcompat.app.k_2 indexManagerStart = new androidx.appcompat.app.k_2(localStore, i);
                    androidx.work.l_2 persistence = localStore.persistence;
                    persistence.U("Start IndexManager", indexManagerStart);
                    persistence.U("Start MutationQueue", new androidx.appcompat.widget.p2_2(localStore, 6));
                    List newBatches = localStore.mutationQueue.getAllBatches();
                    // Starts empty and collects the union of keys touched by the old and new
                    // batches; for example, old writes to a and b plus a new write to c give {a,
                    // b, c}.
                    SortedKeySet changedKeys = DocumentKey.EMPTY_KEY_SET;
                    Iterator it3 = Arrays.asList(new List[]{oldBatches, newBatches}).iterator();
                    while (it3.hasNext()) {
                        Iterator it4 = ((List) it3.next()).iterator();
                        while (it4.hasNext()) {
                            for (Mutation mutation : ((MutationBatch) it4.next()).mutations) {
                                changedKeys = changedKeys.insert(mutation.key);
                            }
                        }
                    }
                    localStore.keyListener.onKeysChanged(changedKeys);
                    syncEngine.refreshQueries();
                }
                RemoteStore remoteStore = syncEngine.remoteStore;
                // Streams restart only if the remote store has already started, whether or not the
                // user changed.
                if (remoteStore.started) {
                    Logger.debug("RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restartStreams();
                    return;
                }
                return;
            case 6:
                GrpcCallProvider callProvider = (GrpcCallProvider) this.target;
                ManagedChannel managedChannel = (ManagedChannel) this.argument;
                callProvider.getClass();
                Logger.debug("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                // The timer is cancelled and set to null before the channel work is queued, so
                // later checks of the field see no active timer.
                if (callProvider.connectivityAttemptTimer != null) {
                    Logger.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                    callProvider.connectivityAttemptTimer.cancel();
                    callProvider.connectivityAttemptTimer = null;
                }
                // The channel work itself runs later on the provider's async queue as a kind 5
                // SwitchTask.
                callProvider.asyncQueue.enqueue(new SwitchTask(5, callProvider, managedChannel));
                return;
            case 7:
                ThrottledRunner throttledRunner = (ThrottledRunner) this.target;
                Runnable runnable = (Runnable) this.argument;
                throttledRunner.getClass();
                // The time is recorded before the call, so it is updated even if the runnable
                // throws.
                throttledRunner.lastRunTime = new Date().getTime();
                runnable.run();
                return;
            case 8:
                com.google.firebase.messaging.o_2 messagingTask = (com.google.firebase.messaging.o_2) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                messagingTask.getClass();
                try {
                    // The task source gets either the result of a() or the exception it threw, so
                    // its task does not stay pending because a() failed.
                    taskCompletionSource.setResult(messagingTask.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 9:
                MailListingFragment.applyAttachmentsFilter((MailListingFragment) this.target, (MailHeaderFilter) this.argument);
                return;
            case 10:
                MailNewFragment.onRecipientSelectFirst((MailNewFragment) this.target, (RecipientSelectView) this.argument);
                return;
            case 11:
                MailNewFragment.onComeFromMailDetail((MailNewFragment) this.target, (Context) this.argument);
                return;
            default:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                View view = (View) this.argument;
                ViewGroup viewGroup = webViewFragment.brandHeaderView;
                if (viewGroup == null) {
                    viewGroup = null;
                }
                viewGroup.addView(view);
                return;
        }
    }
}

/*
 * Runs one of nine small jobs, chosen by type in run(). Types 0 to 7 each cast target and argument
 * to their own types; any other value treats target as a String and argument as an initialization
 * listener. Type 0 is how CallbackAdapter.d gets Camera2Control.updateCallback onto the control's
 * executor. A type paired with the wrong objects fails with ClassCastException.
 */
package app.ui2;

import androidx.camera.core.h_2;
import androidx.camera.core.m_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.o_2;

import com.criteo.publisher.advancednative.CriteoNativeAd;
import com.criteo.publisher.advancednative.CriteoNativeLoader;

import ep.q_2;

import app.util.c0_2;

import id.u_2;

import it.iol.mail.ui.mailnew.MailNewFragment;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import mail.print.x_2;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

import pd.k_2;

import app.core.s0_2;

import app.dispatch.i0_2;
import app.dispatch.w0_2;

/**
 * Runs one of several small tasks; {@code type} selects the task and how
 * {@code target} and {@code argument} are read.
 */
public final class DispatchTask implements Runnable {
    /**
     * Values outside 0 to 7 take the default branch.
     */
    public final int type;
    public final Object argument;
    public final Object target;
    public DispatchTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.type) {
            // updateCallback cancels any completer that this one replaces.
            case 0:
                ((Camera2Control) this.target).updateCallback((t0.b_2.a_2) argument);
                break;
            // Logs the failure message under "ImageCapture"; this branch never returns normally.
            case 1:
                m_2.e_2 callback = (m_2.e_2) target;
                Exception error = (Exception) this.argument;
                String message = error.getMessage();
                Throwable cause = error.getCause();
                h_2.g request = (h_2.g) ((i0_2) callback).a;
                w0_2.a("ImageCapture", "Processing image failed! " + message);
                Objects.requireNonNull(request);
                throw null;
            // Checks that the handler from provider.c() and the entry are not null, then calls
            // handler.b(); the entry is not passed on.
            case 2:
                z.g provider = (z.g) target;
                h_2.k_2 entry = (h_2.k_2) argument;

                h_2.j_2 handler = provider.c();
                Objects.requireNonNull(handler);
                Objects.requireNonNull(entry);
                handler.b();
                break;
            case 3:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                zb.b_2 innerFuture = (zb.b_2) argument;
                // Holding worker.b keeps the test of worker.c and the update of worker.d together.
                // When c is set, d gets a new o_2.a_2.b_2 through i(); otherwise it is linked to
                // innerFuture through k().
                synchronized (worker.b) {
                    if (worker.c) {
                        k3.c_2<o_2.a_2> future = worker.d;
                        String tag = m3.a_2.a;
                        future.i(new o_2.a_2.b_2());
                    } else {
                        worker.d.k(innerFuture);
                    }
                    q_2 unit = q_2.a;
                }
                break;
            case 4:
                CriteoNativeLoader.b((CriteoNativeLoader) target, (CriteoNativeAd) argument);
                break;
            // Runs only when k_2.c() is true. It keeps the header names whose English-lowercased
            // form is in od.f_2.d, maps them to their values, and logs the map with the outer
            // object's class name and identity hash in hex. For example, with names "Foo" and
            // "bar" where only "foo" is listed, the map holds Foo and its value. An empty map logs
            // nothing.
            case 5:
                od.a_2.c_2 observer = (od.a_2.c_2) target;
                c0_2 headers = (c0_2) argument;
                observer.getClass();
                if (k_2.c()) {
                    HashMap hashMap = new HashMap();
                    Set set;
                    // Zero headers gives an empty set. Otherwise each name is built from the bytes
                    // of headers.e(i) with String(byte[], int hibyte), which maps each byte to one
                    // char with high byte 0.
                    if (headers.b == 0) {
                        set = Collections.emptySet();
                    } else {
                        HashSet keys = new HashSet<>(headers.b);
                        for (int i = 0; i < headers.b; i++) {
                            keys.add(new String(headers.e(i), 0));
                        }
                        set = Collections.unmodifiableSet(keys);
                    }
                    for (String key : (Set<String>) set) {
                        if (od.f_2.d.contains(key.toLowerCase(Locale.ENGLISH))) {
                            c0_2.c_2 marshaller = c0_2.d;
                            BitSet bitSet = c0_2.d_2.d;
                            hashMap.put(key, (String) headers.c(new c0_2.b_2<>(key, marshaller)));
                        }
                    }
                    if (!hashMap.isEmpty()) {
                        od.a_2 outer = observer.this$0;
                        String name = outer.getClass().getSimpleName();
                        Object[] receivedMetadataMessage = new Object[2];
                        receivedMetadataMessage[0] = System.identityHashCode(outer);
                        receivedMetadataMessage[1] = hashMap;
                        k_2.a(name, "(%x) Stream received headers: %s", receivedMetadataMessage);
                    }
                }
                break;
            case 6:
                x_2 store = (x_2) target;
                od.e_2.a_2 state = (od.e_2.a_2) argument;
                // Restarts streams only when store.e is set and the change isn't REACHABLE while
                // ONLINE or UNREACHABLE while OFFLINE; for example, REACHABLE with OFFLINE
                // restarts, and REACHABLE with ONLINE does nothing.
                if (!(state.equals(od.e_2.a_2.REACHABLE) && store.d.a.equals(u_2.ONLINE)) && !(state.equals(od.e_2.a_2.UNREACHABLE) && store.d.a.equals(u_2.OFFLINE)) && store.e) {
                    k_2.a("RemoteStore", "Restarting streams for network reachability change.");
                    store.c();
                }
                break;
            case 7:
                MailNewFragment.handleResult((MailNewFragment) target, (ep.h_2) argument);
                break;
            // Passes the target string to FAILED.b, then reports FAILED to the listener, which
            // must be an s0_2.
            default:
                SdkInitializationListener sdkInitializationListener = (SdkInitializationListener) this.argument;
                InitializationStatus initializationStatus = InitializationStatus.FAILED;
                initializationStatus.b((String) this.target);
                ((s0_2) sdkInitializationListener).b(initializationStatus);
                break;
        }
    }
}

/*
 * Wraps one target object and implements many callback interfaces. Each method casts target to the
 * one type that method expects, so an instance works only for the callbacks that match the target
 * it was built with, and any other callback fails with ClassCastException. Only f reads kind: 5
 * treats target as an analytics proxy, and any other value treats it as a component that receives
 * a provided value. Several methods just pass target and the callback's arguments to a static
 * handler on the target's class.
 */
package app.ui2;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import com.melrerel.internal.permission.GeofencePermissions;
import com.melrerel.internal.permission.PermissionsCallback;
import com.criteo.publisher.s0_2;
import com.criteo.publisher.v0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.g0_2;

import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.maildetail.view.MessageContainerView;
import it.iol.mail.ui.maildetail.view.OnPageFinishedListener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jsoup.nodes.i_2;
import org.jsoup.nodes.m_2;

import app.functions.l_2;

import t9.r_2;

import app.club2.ClubPagerAdapter;

/**
 * Adapts a single target object to several callback interfaces; {@code kind} picks the
 * branch where one callback serves more than one target type.
 */
public final class CallbackAdapter implements
        t0.b_2.c_2,
        PermissionsCallback,
        v0_2.a_2,
        r_2.a_2,
        sd.a_2.a_3,
        OnCompleteListener,
        MessageContainerView.HiddenImageListener,
        OnPageFinishedListener,
        OnSuccessListener,
        com.google.android.material.tabs.f_2.b_2,
        qu.f_2 {
    /**
     * Read only by f; every other callback ignores it.
     */
    public final int kind;

    /**
     * Its runtime type must match the callback used, for example a Camera2Control for d and a
     * StringBuilder for e.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Queues DispatchTask type 0 so Camera2Control.updateCallback runs on the control's executor
     * and returns a fixed string; the completer is settled later by CaptureResultCallback, or
     * cancelled by a later update or by deactivation.
     */
    @Override
    public final Object d(t0.b_2.a_2 completer) {
        Camera2Control control = (Camera2Control) target;
        control.getClass();
        DispatchTask task = new DispatchTask(0, control, completer);
        control.executor.execute(task);
        return "clearCaptureRequestOptions";
    }

    @Override
    public final void onPermissionsResult(Map map) {
        GeofencePermissions.b((GeofencePermissions) target, map);
    }

    /**
     * Builds a k7.c_2 from a two-element list, a k7.b_2 over dependencies.c(t7.d_2.class, …) and
     * j(), then a k7.e_2, plus dependencies.k(); every call creates new objects.
     */
    @Override
    public final Object a() {
        v0_2 dependencies = (v0_2) target;
        return new k7.c_2(
                Arrays.asList(new k7.d_2[] {
                        new k7.b_2(dependencies.c(t7.d_2.class, new s0_2(dependencies, 1)), dependencies.j()),
                        new k7.e_2()
                }),
                dependencies.k()
        );
    }

    /**
     * The finished task is not inspected, so success and failure both just pass the Intent target
     * to g0_2.a.
     */
    @Override
    public final void onComplete(Task task) {
        g0_2.a((Intent) target);
    }

    /**
     * Appends D() of e_2, d_2 and c_2 nodes to the StringBuilder target in visit order; nodes of
     * any other type add nothing.
     */
    @Override
    public final void e(m_2 node, int i) {
        List<i_2> list = i_2.h;
        if (node instanceof org.jsoup.nodes.e_2) {
            ((StringBuilder) target).append(((org.jsoup.nodes.e_2) node).D());
        } else if (node instanceof org.jsoup.nodes.d_2) {
            ((StringBuilder) target).append(((org.jsoup.nodes.d_2) node).D());
        } else if (node instanceof org.jsoup.nodes.c_2) {
            ((StringBuilder) target).append(((org.jsoup.nodes.c_2) node).D());
        }
    }

    /**
     * This second per-node callback does nothing; all text is gathered in e.
     */
    @Override
    public final void b(m_2 node, int i) {
    }

    /**
     * For every row left after the cursor's current position, passes column 0 as an int and column
     * 1 as a string to store.e with MAX_RETRIES_REACHED. For example, rows (7, "a") and (9, "b")
     * give two calls in that order. The result is always null.
     */
    @Override
    public final Object apply(Object o) {
        r_2 store = (r_2) target; Cursor cursor = (Cursor) o;
        j9.b_2 encoding = r_2.f;
        while (cursor.moveToNext()) {
            store.e(cursor.getInt(0), p9.c_2.a_2.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    /**
     * Uses position i as the index into titles, so titles needs an entry for every tab position.
     */
    @Override
    public final void c(TabLayout.g g, int i) {
        g.a((String) ((ClubPagerAdapter) target).titles.get(i));
    }

    @Override
    public final void f(sd.b_2 element) {
        switch (kind) {
            case 5:
                lc.a_2 proxy = (lc.a_2) target;
                proxy.getClass();
                cc.a_2 analytics = (cc.a_2) element.get();
                w.d_2 originLogger = new w.d_2(analytics);
                lc.b_2 listener = new lc.b_2();
                cc.b_2 handle;
                // "clx" is tried first, and "crash" only when that returns null; the warning is
                // logged only when the "crash" registration succeeds.
                if ((handle = analytics.b("clx", listener)) == null) {
                    if ((handle = analytics.b("crash", listener)) != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                    }
                }
                // A null handle means both registrations returned null.
                if (handle != null) {
                    nc.d_2 receiver = new nc.d_2();
                    nc.c_2 eventLogger = new nc.c_2(originLogger, TimeUnit.MILLISECONDS);
                    // Under the proxy's lock, each element of proxy.c is written to receiver.a in
                    // turn, so the last one stays; then the listener and the proxy get the same
                    // receiver and event logger.
                    synchronized (proxy) {
                        Iterator it = proxy.c.iterator();
                        while (it.hasNext()) {
                            receiver.a = (oc.a_2) it.next();
                        }
                        listener.b = receiver;
                        listener.a = eventLogger;
                        proxy.b = receiver;
                        proxy.a = eventLogger;
                    }
                } else {
                    Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
                }
                break;
            default:
                // Under the component's lock, d is stored before Y() and d.b(c) run, because both
                // calls reach the new value through d.
                hd.d_2 component = (hd.d_2) target;
                synchronized (component) {
                    component.d = (ic.b_2) element.get();
                    component.Y();
                    component.d.b(component.c);
                }
        }
    }

    @Override
    public final void onHiddenImageCalculated(boolean z) {
        EmlViewerFragment.handleHiddenImageCalculated((EmlViewerFragment) target, z);
    }

    @Override
    public final void onPageFinished() {
        MessageContainerView.handlePageFinished((MessageContainerView) target);
    }

    /**
     * Passes the result on unchanged.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((l_2) target).invoke(obj);
    }

}

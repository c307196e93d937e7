/*
 * Routes callbacks from several listener interfaces to one stored target, which each method casts
 * to the type that callback expects. Only onFailure reads type: 2 hands the failure to a static
 * handler on the geofencing client, and any other value logs an upload failure for a log entry.
 * The tail method appends to a StringBuilder target while a node walk leaves each node, so the
 * walk builds the collected text in visiting order.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.melrerel.internal.geo.geofencing.MappGeofencingClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.navigation.NavigationBarView;

import it.iol.mail.ui.controller.ControllerFragment;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.maildetail.view.MessageContainerView;

import java.util.List;

import app.html.NodeWalker;
import app.log.Logger2;
import app.relay.BundleRelay;
import app.state.SaveStateListener;
import logging.LogEntry;

public final class CallbackAdapter implements SessionCallbacks.Listener,
        DTBMRAIDCloseButtonListener,
        OnFailureListener,
        SaveStateListener,
        NavigationBarView.c_2,
        MessageContainerView.OnRenderingFinishedListener,
        NodeWalker {
    /**
     * Each callback casts this to its own expected type, so calling a callback on an adapter built
     * for another interface throws ClassCastException.
     */
    public final Object target;
    /**
     * Read only by onFailure; every other callback ignores it.
     */
    public final int type;

    public CallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onSaveState(Bundle outState) {
        ((BundleRelay) this.target).delegate.deliver(outState);
    }

    @Override
    public void onFailure(Exception e2) {
        switch (type) {
            case 2:
                MappGeofencingClient.b((MappGeofencingClient) target, e2);
                break;
            default:
                // This branch covers every type other than 2, so target must then be a LogEntry.
                LogEntry logEntry = (LogEntry) target;
                Logger2.logger.error("Log metadata " + logEntry.id + " upload failed", e2);
                break;
        }
    }

    @Override
    public void onLoadFinished() {
        EmlViewerFragment.handleRenderingFinished((EmlViewerFragment) target);
    }

    @Override
    public void useCustomButtonUpdated() {
        ApsInterstitialActivity apsInterstitialActivity = (ApsInterstitialActivity) target;
        int i = ApsInterstitialActivity.b;
        // The runnable is posted to a handler on the main looper, so it runs on the main thread
        // whichever thread reported the button change.
        new Handler(Looper.getMainLooper()).post(new androidx.activity.g(apsInterstitialActivity, 4));
    }

    @Override
    public boolean c(MenuItem items) {
        return ControllerFragment.onNavigationItemSelected((ControllerFragment) target, items);
    }

    @Override
    public void head(org.jsoup.nodes.m_2 node, int depth) {}

    @Override
    public void tail(org.jsoup.nodes.m_2 node, int depth) {
        StringBuilder sb = (StringBuilder) this.target;
        List<org.jsoup.nodes.i_2> list = org.jsoup.nodes.i_2.h;
        // A q_2 node adds its D() value and a node whose s() is "br" adds a newline; any other
        // node adds nothing. For example, two q_2 nodes with a "br" node between them produce
        // their two D() values joined by a newline.
        if (node instanceof org.jsoup.nodes.q_2) {
            org.jsoup.nodes.q_2 textNode = (org.jsoup.nodes.q_2) node;
            sb.append(textNode.D());
        } else if (node.s().equals("br")) {
            sb.append("\n");
        }
    }
}

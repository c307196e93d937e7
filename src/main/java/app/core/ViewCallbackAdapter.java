/*
 * An adapter with one untyped target whose meaning depends on the interface method called, and
 * each method casts the target to the type it needs. It turns content committed from an input
 * method into a clip payload for a view. It also clears dropped-event rows and stamps the metrics
 * upload time through a database callback, logs Prebid initialization, attaches a completer to a
 * timeout result listener, collects metrics, and forwards a success value to a function.
 */
package app.core;

import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import ads.prebid.PrebidEngine;
import app.functions.Function1;
import concurrent.FutureAdapter;
import guard.SynchronizationGuard;
import inputmethod.CommitContentListener;
import inputmethod.CommittedContent;
import store.EventStore;
import store.MetricsSource;
import transport.Encoding;

import com.google.android.gms.tasks.OnSuccessListener;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public final class ViewCallbackAdapter implements FutureAdapter.Resolver, CommitContentListener,
        SynchronizationGuard.CriticalSection, EventStore.Function, OnSuccessListener, SdkInitializationListener {
    /**
     * Its type must match the method used: for example, onCommitContent needs a View and apply
     * needs an EventStore, otherwise a ClassCastException is thrown.
     */
    public final Object target;

    public ViewCallbackAdapter(Object obj) {
        this.target = obj;
    }

    public final boolean onCommitContent(CommittedContent committedContent, int i, Bundle bundle) {
        View view = (View) this.target;
        int i2 = Build.VERSION.SDK_INT;
        boolean z = false;
        // Bit 1 of the flags asks for read permission on API 25 and later; on older versions, or
        // without the flag, no permission is requested and no content-info extra is added.
        if (i2 >= 25 && (i & 1) != 0) {
            try {
                committedContent.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, the commit is rejected by returning false.
                return z;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) committedContent.impl.unwrap();
            // The incoming bundle is copied rather than changed before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        CommittedContent.Source source = committedContent.impl;
        ClipData clipData = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        androidx.core.view.f_2.b_2 builder;
        // The builder type depends on API level 31, but both receive the same clip, link URI and
        // extras.
        if (i2 >= 31) {
            builder = new androidx.core.view.f_2.a_2(clipData, 2);
        } else {
            builder = new androidx.core.view.f_2.c_2(clipData, 2);
        }
        builder.a(source.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when that call returns null.
        if (androidx.core.view.m0_2.n(view, builder.build()) == null) {
            z = true;
        }
        return z;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        eventStore.getClass();
        // Dropped-event rows are deleted first, and then the upload timestamp is set to the store
        // clock's current time; the callback returns null because it yields no value.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
        return null;
    }

    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        PrebidEngine prebidEngine = (PrebidEngine) this.target;
        String message = "Prebid init done with status " + initializationStatus;
        prebidEngine.logger.info(message);
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        ((Camera2CapturePipeline.TimeoutResultListener) this.target).completer = completer;
        return "waitFor3AResult";
    }

    @Override
    public final Object execute() {
        return ((MetricsSource) this.target).collectMetrics();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((Function1) this.target).invoke(obj);
    }
}

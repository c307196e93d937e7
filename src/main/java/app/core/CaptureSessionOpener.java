/*
 * Validates the resolved surface list before a capture session is opened and turns it into a
 * failed or successful future. The input list and the stored surfaces list are index-aligned, so a
 * null at position i is reported against the DeferrableSurface at position i.
 */
package app.core;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.LogUtil;
import async.ListenableFuture;
import futures.AsyncFunction;
import futures.Futures;
import futures.ImmediateFuture;

public final class CaptureSessionOpener implements AsyncFunction {
    public final CaptureSessionBase session;
    public final List surfaces;

    public CaptureSessionOpener(CaptureSessionBase captureSessionBase, ArrayList arrayList) {
        this.session = captureSessionBase;
        this.surfaces = arrayList;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CaptureSessionBase captureSessionBase = this.session;
        List list = this.surfaces;
        List list2 = (List) obj;
        captureSessionBase.toString();
        LogUtil.truncateTag("SyncCaptureSessionBase");
        // A null entry means that surface has closed; for example, input [s0, null] reports
        // surfaces.get(1) in the SurfaceClosedException.
        if (list2.contains((Object) null)) {
            DeferrableSurface deferrableSurface = (DeferrableSurface) list.get(list2.indexOf((Object) null));
            return new ImmediateFuture.Failed(new DeferrableSurface.SurfaceClosedException(deferrableSurface, "Surface closed"));
        } else if (list2.isEmpty()) {
            return new ImmediateFuture.Failed(new IllegalArgumentException("Unable to open capture session without surfaces"));
        } else {
            // A non-empty list with no nulls is passed on unchanged as an already completed
            // future.
            return Futures.immediate(list2);
        }
    }
}

/*
 * Performs one two-argument UI action chosen by taskId. The actions are attaching a new surface
 * request to a view's surface holder, delivering a bid to its listener, applying a string to a
 * ConstraintLayout, and running a pending action through a MessageListAdapter. Ids 0, 3 and any
 * value above 4 reach the default branch.
 */
package app.dispatch;

import android.util.Size;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.criteo.publisher.Bid;
import com.criteo.publisher.BidResponseListener;

import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.folder.MessageListAdapter;

import java.util.Objects;

public final class UiUpdateRunnable implements Runnable {
    public final int taskId;
    public final Object first;
    public final Object second;

    public UiUpdateRunnable(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskId = this.taskId;
        Object second = this.second;
        Object first = this.first;
        switch (taskId) {
            case 1:
                androidx.camera.view.d_2 view = (androidx.camera.view.d_2) first;
                androidx.camera.core.q_2 request = (androidx.camera.core.q_2) second;
                androidx.camera.view.d_2.b_2 holder = view.f;
                androidx.camera.core.q_2 previous = holder.b;
                // Any earlier request is failed with SurfaceUnavailableException before the new
                // one replaces it.
                if (previous != null) {
                    Objects.toString(previous);
                    LogUtil.truncateTag("SurfaceViewImpl");
                    previous.f.b(new DeferrableSurface.SurfaceUnavailableException());
                }
                holder.b = request;
                Size size = request.b;
                holder.a = size;
                // The holder's d flag is reset for the new request. If holder.a() returns true the
                // method stops here; otherwise the view's surface holder is fixed to the request
                // size, for example 1920x1080.
                holder.d = false;
                if (holder.a()) {
                    return;
                }
                LogUtil.truncateTag("SurfaceViewImpl");
                view.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                return;
            case 2:
                ((BidResponseListener) first).onResponse((Bid) second);
                return;
            case 4:
                EmlViewerFragment.applyToLayout((String) first, (ConstraintLayout) second);
                return;
            default:
                MessageListAdapter.invokeThenNotify((actions.PendingAction) first, (MessageListAdapter) second);
                return;
        }
    }
}

/*
 * Performs one single-target action chosen by taskId, casting the stored target to the type that
 * action expects. The actions include cancelling a pending result, releasing surfaces, calling a
 * profile-installer routine with a new ProfileExecutor, and forwarding to static handlers of ad,
 * worker and UI classes.
 */
package app.dispatch;

import android.content.Context;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.criteo.publisher.advancednative.CriteoNativeLoader;

import it.iol.mail.ui.folder.MessageListAdapter;
import it.iol.mail.ui.mailnew.MailNewFragment;

public final class MultiTaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    /**
     * The argument order is target then id. SecondaryTaskRunnable case 2 builds one of these with
     * id 3 around a Context.
     */
    public MultiTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                ((async.PendingResult) this.target).cancel(true);
                return;
            case 1:
                ((Surface) this.target).release();
                return;
            case 2:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                // the value is not used
                int ignored = surfaces.SurfaceTracker.count;
                // The deferrable surface gets b() and then a(), in that order.
                deferrableSurface.b();
                deferrableSurface.a();
                return;
            case 3:
                androidx.profileinstaller.c_2.b((Context) this.target, new profile.ProfileExecutor(), androidx.profileinstaller.c_2.a, false);
                return;
            case 4:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.target);
                return;
            case 5:
                DTBAdMRAIDBannerController.n((DTBAdMRAIDBannerController) this.target);
                return;
            case 6:
                DtbOmSdkSessionManager.d((DtbOmSdkSessionManager) this.target);
                return;
            case 7:
                CriteoNativeLoader.a((CriteoNativeLoader) this.target);
                return;
            case 8:
            // Id 8 and any id outside 0 to 9, such as 12, land here and cast the target to
            // MailNewFragment.
            default:
                MailNewFragment.onFilterPopupShown((MailNewFragment) this.target);
                return;
            case 9:
                MessageListAdapter.notifyBottomItemChanged((MessageListAdapter) this.target);
                return;
        }
    }
}

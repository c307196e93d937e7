package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The over-quota bar of the main screen (the view with id overquota), bound by
 * MainActivityBinding2.bindQuota: the quota progress, its text and manage link, and the shimmer
 * shown while the quota loads.
 */
public final class BottomBarBinding {
    @NonNull
    public final LinearProgressIndicator progressQuota;
    @NonNull
    public final ConstraintLayout quotaContent;
    @NonNull
    public final TextView quotaManage;
    @NonNull
    public final ShimmerFrameLayout quotaShimmer;
    @NonNull
    public final TextView quotaText;

    public BottomBarBinding(@NonNull LinearProgressIndicator progressQuota, @NonNull ConstraintLayout quotaContent,
            @NonNull TextView quotaManage, @NonNull ShimmerFrameLayout quotaShimmer, @NonNull TextView quotaText) {
        this.progressQuota = progressQuota;
        this.quotaContent = quotaContent;
        this.quotaManage = quotaManage;
        this.quotaShimmer = quotaShimmer;
        this.quotaText = quotaText;
    }

    /**
     * The views under the names the drawer's quota layout uses (quota_manage_button, quota_loader,
     * quota_container, quota_label, quota_progress_bar), as DefaultFragment reads them.
     */
    public TextView getQuotaManageButton() {
        return quotaManage;
    }

    public ShimmerFrameLayout getQuotaLoader() {
        return quotaShimmer;
    }

    public ConstraintLayout getQuotaContainer() {
        return quotaContent;
    }

    public TextView getQuotaLabel() {
        return quotaText;
    }

    public LinearProgressIndicator getQuotaProgressBar() {
        return progressQuota;
    }
}

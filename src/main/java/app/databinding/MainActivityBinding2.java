/*
 * Binds the main screen: a drawer layout with a side navigation panel whose header is an included
 * nav_header_main binding, a folder list, a settings footer and an optional over-quota box.
 * mapBindings fills a 13-slot array. The over-quota view at slot 5 is bound separately by
 * bindQuota, which looks up its children by id and throws when one is missing. The included header
 * is the only observed local field and the only child binding, and rebinds, invalidation, pending
 * checks and the lifecycle owner are all passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.iol.mail.R;
import it.iol.mail.databinding.NavHeaderMainBinding;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;

public final class MainActivityBinding2 extends MainActivityBinding {

    /**
     * Of the 13 slots, 0 to 4 come from tagged views in the layout, and 5 and 7 to 12 come from
     * the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        String[] strArr = {"nav_header_main"};
        // The header include sits inside the view at slot 2 and lands in slot 6 as its own
        // binding.
        includedLayouts.setIncludes(2, strArr, new int[]{6}, new int[]{R.layout.nav_header_main});
        viewIds.put(R.id.overquota, 5);
        viewIds.put(R.id.nav_view, 7);
        viewIds.put(R.id.folder_list, 8);
        viewIds.put(R.id.view, 9);
        viewIds.put(R.id.btn_settings, 10);
        viewIds.put(R.id.settings_text, 11);
        viewIds.put(R.id.settings_image, 12);
    }

    public MainActivityBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, viewIds));
    }

    private MainActivityBinding2(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        // The parent takes the settings area at slot 10, the drawer at 1, the folder list at 8,
        // the header binding at 6, the bound over-quota box, the layout at 3 and the view at 9.
        super(bindingComponent, view, (ConstraintLayout) objArr[10], (DrawerLayout) objArr[1], (RecyclerView) objArr[8], (NavHeaderMainBinding) objArr[6], bindQuota(objArr[5]), (LinearLayout) objArr[3], (View) objArr[9]);
        this.dirtyFlags = -1;
        NavigationView navigationView = (NavigationView) objArr[7];
        ImageView imageView = (ImageView) objArr[12];
        TextView textView = (TextView) objArr[11];
        this.drawerLayout.setTag((Object) null);
        // Registering the header as contained lets its rebind requests go through this binding.
        ViewDataBinding viewDataBinding = this.sideMenu;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Slot 4 is cast only when present, so a layout without that view is accepted.
        Object customColorView = objArr[4];
        if (customColorView != null) {
            ConstraintLayoutCustomColor customColorLayout = (ConstraintLayoutCustomColor) (View) customColorView;
        }
        ((LinearLayout) objArr[2]).setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the optional over-quota view; every child it holds is required.
    public static BottomBarBinding bindQuota(Object obj) {
        if (obj == null) {
            return null;
        }
        View rootView = (View) obj;
        // missingId always holds the id about to be looked up, so a failed lookup names that id.
        // For example, if progress_quota and progress_quota_shimmer are found but quota_content is
        // absent, the message names quota_content.
        int missingId = R.id.progress_quota;
        LinearProgressIndicator progressQuota = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress_quota);
        if (progressQuota != null) {
            missingId = R.id.progress_quota_shimmer;
            // The progress and text shimmer placeholders are checked for presence only and are not
            // passed to BottomBarBinding.
            if ((LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress_quota_shimmer) != null) {
                missingId = R.id.quota_content;
                ConstraintLayout quotaContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.quota_content);
                if (quotaContent != null) {
                    missingId = R.id.quota_manage;
                    TextView quotaManage = (TextView) ViewBindings.findChildViewById(rootView, R.id.quota_manage);
                    if (quotaManage != null) {
                        missingId = R.id.quota_shimmer;
                        ShimmerFrameLayout quotaShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.quota_shimmer);
                        if (quotaShimmer != null) {
                            missingId = R.id.quota_text;
                            TextView quotaText = (TextView) ViewBindings.findChildViewById(rootView, R.id.quota_text);
                            if (quotaText != null) {
                                missingId = R.id.quota_text_shimmer;
                                if ((CardView) ViewBindings.findChildViewById(rootView, R.id.quota_text_shimmer) != null) {
                                    ConstraintLayout quotaRoot = (ConstraintLayout) rootView;
                                    return new BottomBarBinding(progressQuota, quotaContent, quotaManage, quotaShimmer, quotaText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, then the header runs its own pass.
        executeBindingsOn(this.sideMenu);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.sideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit and bit 1 is the header change set by
            // onArrangeByChanged; assigning drops any earlier bit.
            this.dirtyFlags = 2;
        }
        this.sideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is observed. Its object is cast to NavHeaderMainBinding, so any other
        // type would throw.
        if (i != 0) {
            return false;
        }
        return onArrangeByChanged((NavHeaderMainBinding) obj, i2);
    }

    private boolean onArrangeByChanged(NavHeaderMainBinding actionRowBinding, int i) {
        // Only property id 0 of the header marks bit 1; other ids return false and schedule
        // nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so the included binding follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.sideMenu.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }
}

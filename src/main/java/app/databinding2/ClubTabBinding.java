/*
 * Binds a tab layout with a products list container, a footer block, a discover-all button and an
 * included shimmer layout, keeping the shimmer as a child binding. The constructor maps five slots
 * and registers the included binding held in buttonBarLayout as contained. Bit 0x1 of the dirty
 * flags records a change the included binding reports, and bit 0x2 a full invalidation.
 * executeBindings clears them and runs the child, and hasPendingBindings counts the child's
 * pending work as its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class ClubTabBinding extends ButtonBarBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1, not the root. Its tagged view becomes slot
        // 2, inflated from the shimmer layout resource.
        includes.setIncludes(1,
                new String[] { "layout_libero_club_tab_shimmer" },
                new int[] { 2 },
                new int[] { R.layout.layout_libero_club_tab_shimmer });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.prodotti_linear_layout, 3);
        viewIds.put(R.id.discover_all_prodotti, 4);
    }

    public ClubTabBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    private ClubTabBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (LinearLayout) bindings[3], (ConstraintLayout) bindings[1], (MaterialButton) bindings[4],
                (ShimmerTicketsBinding) bindings[2], bindingComponent);
        // Attached only when non-null, so that its rebind requests go through this binding.
        ViewDataBinding shimmerBinding = this.buttonBarLayout;
        if (shimmerBinding != null) {
            setContainedBinding(shimmerBinding);
        }

        // footerBtnBlock and the root both carried tags used during mapping; clearing them leaves
        // no stale binding tags behind.
        this.footerBtnBlock.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
        constraintLayout2.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.buttonBarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((ViewDataBinding) this.buttonBarLayout).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, keeping bit 0 free for changes reported by the included shimmer
            // binding.
            mDirtyFlags = 2L;
        }
        ((ViewDataBinding) this.buttonBarLayout).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerInclude((ShimmerTicketsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShimmerInclude(ShimmerTicketsBinding shimmerTicketsBinding, int fieldId) {
        // Only field id 0 counts as a change; any other id from the included binding is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

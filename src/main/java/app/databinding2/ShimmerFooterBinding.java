/*
 * Binds a footer layout whose root ConstraintLayout holds a button and three ShimmerFrameLayout
 * placeholders. Only the root is handed to the superclass. Nothing is observed and no variables
 * exist, so a single dirty bit records whether a pass is pending. invalidateAll sets that bit and
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.mail.services.R;

public final class ShimmerFooterBinding extends RootLayoutBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 to 4 are found by these ids, and slot 0 is the root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.footer_link_1_shimmer, 1);
        sparseIntArray.put(R.id.footer_link_1, 2);
        sparseIntArray.put(R.id.imageView3Shimmer, 3);
        sparseIntArray.put(R.id.text_2_shimmer, 4);
    }

    public ShimmerFooterBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ShimmerFooterBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        Button button = (Button) bindings[2];
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[1];
        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) bindings[3];
        ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) bindings[4];
        // All bits are set at first; invalidateAll below narrows this to bit 1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules a pass, and that pass only clears the bit again.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is refused.
    return false;
  }
}

/*
 * Implements the shimmer binding for the images section. The public constructor locates the root
 * and four ShimmerFrameLayout veils in five slots. The private constructor hands them to the base
 * class, tags the root and schedules a rebind. With no variables or observed fields, its only
 * state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.virgiliomailapp.R;

public class SectionClubProductDetailImagesSectionShimmerBindingImpl extends SectionClubProductDetailImagesSectionShimmerBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Veils take slots 1 to 4 and the root takes slot 0, so mapBindings is sized 5.
        viewIds.put(R.id.shimmer_image_1_veil, 1);
        viewIds.put(R.id.image_2_veil, 2);
        viewIds.put(R.id.image_3_veil, 3);
        viewIds.put(R.id.image_4_veil, 4);
    }

    public SectionClubProductDetailImagesSectionShimmerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private SectionClubProductDetailImagesSectionShimmerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // The cast order follows the base constructor's parameters, not the slot order: image2Veil
        // comes from slot 2 and shimmerImage1Veil from slot 1.
        super(dataBindingComponent, view, 0, (ShimmerFrameLayout) os[2], (ShimmerFrameLayout) os[3], (ShimmerFrameLayout) os[4], (ConstraintLayout) os[0], (ShimmerFrameLayout) os[1]);
        this.containerLayout.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true right after construction, because the constructor's invalidateAll sets
            // the bit.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

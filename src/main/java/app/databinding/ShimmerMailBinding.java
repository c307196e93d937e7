/*
 * Binds a shimmer placeholder layout: four ShimmerFrameLayout views under a root ConstraintLayout,
 * with no variables. The constructor calls the ShimmerBaseBinding constructor first and maps the
 * view tree afterwards, so no views are passed up. It then registers itself on the root and
 * schedules one rebind, which only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.iol.mail.R;

public final class ShimmerMailBinding
    extends ShimmerBaseBinding {

    /**
     * Slots 1 to 4 for the shimmer views; the root ConstraintLayout is slot 0.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_shimmer, 1);
        viewIds.put(R.id.from_shimmer, 2);
        viewIds.put(R.id.subject_shimmer, 3);
        viewIds.put(R.id.body_shimmer, 4);
    }

    /**
     * Pending-rebind mask guarded by synchronized(this); -1 makes a new instance report pending
     * work.
     */
    public long dirtyFlags = -1L;

    public ShimmerMailBinding(View rootView, DataBindingComponent bindingComponent) {
        super(bindingComponent, rootView);
        // Five slots: the root plus the four ids above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIds);
        ShimmerFrameLayout bodyShimmer = (ShimmerFrameLayout) bindings[4];
        ShimmerFrameLayout fromShimmer = (ShimmerFrameLayout) bindings[2];
        ShimmerFrameLayout imageShimmer = (ShimmerFrameLayout) bindings[1];
        ShimmerFrameLayout subjectShimmer = (ShimmerFrameLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(rootView) find this binding.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; requestRebind schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so the pass only resets the mask.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

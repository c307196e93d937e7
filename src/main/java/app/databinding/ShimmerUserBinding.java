/*
 * Concrete binding for a placeholder layout of three shimmer views inside a constraint layout. It
 * has no variables or expressions, so its dirty flag only tracks whether the initial empty binding
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.iol.mail.R;

public final class ShimmerUserBinding extends ViewOnlyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 the root and 1 to 3 these shimmer views. There are no includes.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.image_shimmer, 1);
        sViewsWithIds.put(R.id.name_surname_shimmer, 2);
        sViewsWithIds.put(R.id.email_shimmer, 3);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because full invalidation is the only kind of change.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, because no views depend on data.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ShimmerUserBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ShimmerUserBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent,root);
        // The casts check that each slot holds a ShimmerFrameLayout. The views are kept only as
        // locals, not in fields.
        ShimmerFrameLayout emailShimmer = (ShimmerFrameLayout) bindings[3];
        ShimmerFrameLayout imageShimmer = (ShimmerFrameLayout) bindings[1];
        ShimmerFrameLayout nameShimmer = (ShimmerFrameLayout) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

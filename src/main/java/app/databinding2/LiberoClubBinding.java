/*
 * Binds a layout made of a root ConstraintLayout, an ImageView and a preview RecyclerView, and
 * passes all three to the superclass. There are no variables and no observed fields. The only
 * state is one dirty bit: invalidateAll sets bit 1 and requests a pass, and executeBindings clears
 * it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.mail.services.R;

public final class LiberoClubBinding extends ImageListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 and 2 are found by these ids, and slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.libero_club_imageView, 1);
        sparseIntArray.put(R.id.previewRecyclerView, 2);
    }

    public LiberoClubBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private LiberoClubBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (RecyclerView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        ImageView imageView = (ImageView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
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

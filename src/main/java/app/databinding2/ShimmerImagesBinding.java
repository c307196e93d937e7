/*
 * Binds a placeholder layout of four veiled images inside a root ConstraintLayout. The root goes
 * to ContentBinding, and the four ids take slots 1 to 4. There are no variables or observables, so
 * the dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.telberio.mail.services.R;

public final class ShimmerImagesBinding extends ContentBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shimmer_image_1_veil, 1);
        sparseIntArray.put(R.id.image_2_veil, 2);
        sparseIntArray.put(R.id.image_3_veil, 3);
        sparseIntArray.put(R.id.image_4_veil, 4);
    }

    /**
     * 5 slots: the root plus the four veil ids.
     */
    public ShimmerImagesBinding(View root, DataBindingComponent bindingComponent) {
        // the views are mapped once and handed to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShimmerImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is the base class's one view; any root that is not a ConstraintLayout
        // fails this cast.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root.
        constraintLayout.setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the flag at 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings resets the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes are never acted on.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

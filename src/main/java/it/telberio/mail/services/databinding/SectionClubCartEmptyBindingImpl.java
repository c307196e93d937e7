/*
 * Concrete binding for the empty-cart section, whose root is a ScrollView. Views are found once
 * through an eight-slot array built from the static id table. Because there are no variables or
 * observed fields, executeBindings only clears the dirty flag, and invalidateAll only sets it and
 * requests a rebind.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class SectionClubCartEmptyBindingImpl extends SectionClubCartEmptyBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 7 run from the outer constraint layout down to the button in slot 7. Slot 0
        // is the ScrollView root, which the constructor casts and whose tag it clears.
        sparseIntArray.put(R.id.emptyCartConstraintLayout, 1);
        sViewsWithIds.put(R.id.emptyCartTopLayout, 2);
        sViewsWithIds.put(R.id.imageView3, 3);
        sViewsWithIds.put(R.id.txtEmptyCartOps, 4);
        sViewsWithIds.put(R.id.txtEmptyCart, 5);
        sViewsWithIds.put(R.id.empty_cart_subtitle, 6);
        sViewsWithIds.put(R.id.buySomething, 7);
    }

    public SectionClubCartEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot index plus one; here that is 7 + 1 = 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass.
    private SectionClubCartEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is passed first because the superclass takes the button before the layouts and
        // texts. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[6], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty right after construction, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag to zero is the entire binding pass here; no view is written.
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

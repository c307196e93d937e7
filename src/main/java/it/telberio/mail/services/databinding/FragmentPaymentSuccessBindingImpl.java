/*
 * Connects the payment confirmation layout to its binding. It maps the inflated views into ten
 * slots and passes them, cast to their types, to the parent constructor. As on the other screens
 * with only an app bar to observe, the dirty flags track just that included binding and a full
 * invalidation. executeBindings clears them and forwards to the app bar without touching the text
 * or image views. The constructor must finish with invalidateAll so the initial rebind is
 * requested once every field is in place.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class FragmentPaymentSuccessBindingImpl extends FragmentPaymentSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the included app bar, and 2 to 9 come from the id table
        // below. Slot numbers must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_layout, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.txtPurchaseThanksMsgOnly, 4);
        sViewsWithIds.put(R.id.txtPurchaseThanksMsg, 5);
        sViewsWithIds.put(R.id.txtPurchaseDescription, 6);
        sViewsWithIds.put(R.id.txtPurchaseEndStatement, 7);
        sViewsWithIds.put(R.id.txtPurchaseActionLink, 8);
        sViewsWithIds.put(R.id.btnAction, 9);
    }

    public FragmentPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the action button is put at slot 9 in sViewsWithIds, so bindings[9] fills
        // btnAction. bindings[2], the centre layout, goes to the unstored centerLayout argument.
        super(bindingComponent, root, 1
            , (it.telberio.mail.services.databinding.AppBarBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the app bar as a contained binding ties its rebinds to this one's.
        ViewDataBinding containedBinding = this.appBar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on that view return this instance
        // instead of binding it again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending app-bar bit; the app bar is then invalidated
                // on its own.
                mDirtyFlags = 0x2L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With own flags clear, pending work in the included app bar still counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                it.telberio.mail.services.databinding.AppBarBinding changedAppBar = (it.telberio.mail.services.databinding.AppBarBinding) object;
                return onChangeAppBar(fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(int fieldId) {
        // Field id 0 means the whole app bar object changed, and only that sets flag 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression here depends on the flags, so they are cleared before the app bar
            // executes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }
    /**
     * All bits set means the binding counts as pending until the constructor's invalidateAll sets
     * it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout takes no variables, so every id is rejected.
    return false;
  }
}

/*
 * Connects the payment-method list layout to its binding by mapping the inflated views into four
 * slots and handing them to the parent constructor in field order. The screen binds no expressions
 * of its own. Its dirty flags therefore only record that the included app bar changed or that a
 * full invalidation was asked for. executeBindings just clears them and forwards to the app bar.
 * The constructor must end with invalidateAll so the first rebind is scheduled after every field
 * is set.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class FragmentPaymentMethodListBindingImpl extends FragmentPaymentMethodListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The four slots are 0 for the root ConstraintLayout, 1 for the included app bar, 2 for
        // the recycler view and 3 for the action button. The include and id tables below must
        // agree with the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_recycler_view, 2);
        sViewsWithIds.put(R.id.btnAction, 3);
    }

    public FragmentPaymentMethodListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the app bar uses one, as local id 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (it.telberio.mail.services.databinding.AppBarBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registering the app bar as a contained binding makes it follow this binding's rebinds.
        ViewDataBinding containedBinding = this.appBar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending app-bar bit is dropped; the invalidate-all
                // bit alone still keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first. When they are clear, the included app bar can still
            // report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only field id 0, a change of the whole app bar object, marks this binding dirty; any
        // other id is ignored and returns false.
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
            // Nothing in this layout reads the flags, so they are simply cleared before the app
            // bar runs its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted; every call reports the variable as unhandled.
    return false;
  }
}

/*
 * Binds a layout whose ConstraintLayout root includes the app bar and holds a text input layout, a
 * city auto-complete view and an action button. The public constructor maps the view tree into
 * five slots. The private constructor passes those slots to the parent in the order it expects,
 * then forces a first full rebind. mDirtyFlags records an app bar change (0x1) and a full rebind
 * (0x2). executeBindings clears the flags and forwards the pass to the app bar, because the layout
 * has no expressions of its own.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class FragmentInsertCityProvFragmentBindingImpl extends FragmentInsertCityProvFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, in slot 0, includes app_bar, whose binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"app_bar"},
            new int[]{1}, new int[]{it.telberio.virgiliomailapp.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_layout, 2);
        sViewsWithIds.put(R.id.edit_city, 3);
        // The slots end up as 0 root, 1 app bar, 2 text input layout, 3 city view and 4 button;
        // the private constructor passes 4, 2 and 3 to match the parent's argument order of
        // button, layout and city view.
        sViewsWithIds.put(R.id.btnAction, 4);
    }
    /**
     * All bits stay set until the constructor's invalidateAll writes 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentInsertCityProvFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInsertCityProvFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, id 0, which is used for the app bar binding.
        super(bindingComponent, root, 1
            , (it.telberio.mail.services.databinding.AppBarBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (it.telberio.mail.services.ui.CityAutoCompleteView) bindings[3]
            );
        if (appBar != null) {
            appBar.P2 = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the app bar is invalidated too so both refresh
                // together.
                mDirtyFlags = 2;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing anything, and reports true in every
        // case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the cast checks the type of the observed object
                it.telberio.mail.services.databinding.AppBarBinding changedAppBar = (it.telberio.mail.services.databinding.AppBarBinding) object;
                return onChangeAppBar(fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so that a rebind is scheduled; any other id
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the flags are cleared here; the app bar then runs its own pending bindings.
        appBar.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the app bar's LiveData observers tied to the same owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): all bindings
    flag mapping end*/
}

/*
 * Binds the dark-mode layout, which includes toolbar_transparent as a nested binding. The static
 * tables place the include at slot 1 and six view IDs at slots 2 to 7, mapBindings fills an
 * eight-slot array, and the constructor passes those views to FragmentDarkModeBinding. Each
 * lifecycle call is mirrored on toolbarBinding: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach it after handling this binding's own state. A
 * full change in the toolbar sets flag 0 here.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentDarkModeBindingImpl extends FragmentDarkModeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the eight slots. setIncludes(0, ...) places the include
        // directly under the root in slot 0, with its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(com.melrerel.sdk.R.id.content, 3);
        sViewsWithIds.put(R.id.radio_group_dark_theme, 4);
        sViewsWithIds.put(R.id.radio_light_theme, 5);
        sViewsWithIds.put(R.id.radio_dark_theme, 6);
        sViewsWithIds.put(R.id.radio_os_theme, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDarkModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDarkModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the toolbar.
        // Slot 3, the view with the SDK content ID, is passed as the rootLayout argument, while
        // this class's own rootLayout field takes the root from slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (it.iol.mail.ui.widget.RadioButtonCustomColor) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (it.iol.mail.ui.widget.RadioButtonCustomColor) bindings[5]
            , (it.iol.mail.ui.widget.RadioButtonCustomColor) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (it.iol.mail.databinding.ToolbarTransparentBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Making this binding the toolbar's container routes the toolbar's rebind requests through
        // this one, so both run in the same pass.
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the catch-all bit. Flag 0 is set only by onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated first, so its bindings are pending when executeBindings
        // reaches executeBindingsOn.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data with the same owner as this one.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((it.iol.mail.databinding.ToolbarTransparentBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(it.iol.mail.databinding.ToolbarTransparentBinding Toolbar, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps earlier bits. After invalidateAll the flags are 0x2, and a full
                    // toolbar change makes them 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single toolbar field leaves these flags alone and returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the toolbar's pending bindings run. No view of this
        // layout is written.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

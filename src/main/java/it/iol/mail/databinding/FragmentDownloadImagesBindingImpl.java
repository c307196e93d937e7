/*
 * Binds the image-download layout, which nests toolbar_transparent as an included binding. The
 * static tables map the include to slot 1 and six view IDs to slots 2 to 7. mapBindings fills an
 * eight-slot array, and the constructor hands the views to FragmentDownloadImagesBinding. Each
 * lifecycle method handles this binding's mDirtyFlags and then forwards to toolbarBinding. A full
 * toolbar change is observed through local field 0 and sets flag 0.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentDownloadImagesBindingImpl extends FragmentDownloadImagesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers eight slots. setIncludes(0, ...) means the include is a direct child of
        // the root in slot 0, with its binding stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(com.melrerel.sdk.R.id.content, 3);
        sViewsWithIds.put(R.id.radio_group_download_images, 4);
        // Slot numbers do not follow argument order. radio_button_manual is slot 5 and
        // radio_button_only_wifi is slot 6, while radio_button_always is slot 7 yet is the first
        // radio button passed below.
        sViewsWithIds.put(R.id.radio_button_manual, 5);
        sViewsWithIds.put(R.id.radio_button_only_wifi, 6);
        sViewsWithIds.put(R.id.radio_button_always, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDownloadImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar. Slot 3, the view found by the SDK
        // content ID, and slot 4, the RadioGroup, are passed but not stored by the parent.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (it.iol.mail.ui.widget.RadioButtonCustomColor) bindings[7]
            , (it.iol.mail.ui.widget.RadioButtonCustomColor) bindings[5]
            , (it.iol.mail.ui.widget.RadioButtonCustomColor) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (it.iol.mail.databinding.ToolbarTransparentBinding) bindings[1]
            );
        // This class keeps its own reference to the root view from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This binding becomes the toolbar's container, so the toolbar's rebind requests are
        // routed here.
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks the whole binding dirty. Flag 0 is left for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so the next pass also runs its bindings.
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
        // Work still pending in the toolbar keeps this binding reported as pending.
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
        // The owner is passed on, so the included layout observes with the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is handled. Other ids return false, so no rebind is triggered.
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
                    // OR preserves existing bits. For example, flags of 0x2 become 0x3 when the
                    // toolbar reports all fields changed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one toolbar field does not dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the toolbar's bindings run. This layout's own views are not
        // written.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

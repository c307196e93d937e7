/*
 * Binds the attachment-download layout, which includes toolbar_transparent as a nested binding.
 * The static tables put the include at slot 1 and six view IDs at slots 2 to 7. mapBindings fills
 * an eight-slot array, and the constructor hands the views to FragmentDownloadAttachmentsBinding.
 * Every lifecycle call also reaches toolbarBinding: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's mDirtyFlags and then the
 * toolbar. A full change in the toolbar sets flag 0.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentDownloadAttachmentsBindingImpl extends FragmentDownloadAttachmentsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight slots. setIncludes(0, ...) places the toolbar include under the root
        // in slot 0, with its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(com.melrerel.sdk.R.id.content, 3);
        sViewsWithIds.put(R.id.radio_group_download_images, 4);
        // The order of IDs here is not the order of the constructor arguments. radio_button_never
        // is slot 5 and radio_button_only_wifi is slot 6, while radio_button_always is slot 7 yet
        // is passed first.
        sViewsWithIds.put(R.id.radio_button_never, 5);
        sViewsWithIds.put(R.id.radio_button_only_wifi, 6);
        sViewsWithIds.put(R.id.radio_button_always, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDownloadAttachmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadAttachmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0, the toolbar) is declared. Slot 3, found by the SDK
        // content ID, is passed as the rootLayout argument, and slot 4 as the RadioGroup. The
        // parent stores neither of them.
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
        // With this binding as container, a rebind requested by the toolbar is routed through
        // here.
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit. Flag 0 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so executeBindingsOn finds it pending on the next pass.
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
        // The toolbar's pending work makes this binding pending as well.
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
        // The included layout gets the same owner, so its observers follow the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered field. Any other id leads to false, and no rebind follows.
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
                    // OR keeps bits that are already set. For example, 0x2 after invalidateAll
                    // becomes 0x3 after a full toolbar change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A single-field change in the toolbar is ignored here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are reset first, then the toolbar's bindings execute. Nothing in this layout
        // is written.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

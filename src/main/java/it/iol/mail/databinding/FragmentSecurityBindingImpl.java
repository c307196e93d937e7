/*
 * Connects the security screen's pin and block switches to a SecurityViewModel in both directions.
 * Downward, executeBindings reads pinLiveData and blockLiveData, registers them as observed local
 * fields 2 and 1, and passes their values to CompoundButtonBindingAdapter.setChecked. Upward, the
 * two InverseBindingListener fields read each switch's checked state and hand it to the matching
 * LiveData. Changes arrive as bits in mDirtyFlags: onFieldChange maps each observed field to its
 * bit, setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings then uses masks so that
 * only the affected switch is redone. The included toolbar binding is kept in step through
 * forwarded calls.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSecurityBindingImpl extends FragmentSecurityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots in total. Slot 0, the root, includes toolbar_transparent, whose binding is
        // placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {3},
            new int[] {it.telberio.virgiliomailapp.R.layout.toolbar_transparent});
        // Id-mapped views take slots 4 to 27. Slots 1 and 2, the pin and block switches, are not
        // in this map and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.scrollview, 4);
        sViewsWithIds.put(com.melrerel.sdk.R.id.content, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.security_pin_layout, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.label_1, 7);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.tv_security_pin, 8);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.security_pin_btn, 9);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.allow_screenshot_layout, 10);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.label_2, 11);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.tv_allow_screenshot, 12);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.allow_screenshot_btn, 13);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.download_attachment_layout, 14);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.label_3, 15);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.tv_download_attachment, 16);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.download_attachment_btn, 17);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.download_images_layout, 18);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.label_4, 19);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.tv_download_images, 20);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.download_images_btn, 21);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.block_images_unsecured_layout, 22);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.label_5, 23);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.tv_block_unsecured_images, 24);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.open_link_messages_layout, 25);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.label_6, 26);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.tv_open_link_messages, 27);
    }
    /**
     * Taken from slot 0 and held here because the parent class declares no root field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // writes the switch state back into viewModel.pinLiveData
    public androidx.databinding.InverseBindingListener pinSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch state first, then walks from viewModel to pinLiveData and skips the
            // update if either is null. Toggling before a view model is set therefore changes only
            // the switch itself.
            boolean callbackArg_0 = pinSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            it.iol.mail.ui.security.SecurityViewModel viewModel = mViewModel;
            // viewModel.pinLiveData != null
            boolean viewModelPinLiveDataJavaLangObjectNull = false;
            // viewModel.pinLiveData
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPinLiveData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPinLiveData = viewModel.pinLiveData;

                viewModelPinLiveDataJavaLangObjectNull = (viewModelPinLiveData) != (null);
                if (viewModelPinLiveDataJavaLangObjectNull) {




                    viewModelPinLiveData.n(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // writes the switch state back into viewModel.blockLiveData
    public androidx.databinding.InverseBindingListener blockSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null-guarded path as the pin listener, but through blockLiveData.
            boolean callbackArg_0 = blockSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            it.iol.mail.ui.security.SecurityViewModel viewModel = mViewModel;
            // viewModel.blockLiveData != null
            boolean viewModelBlockLiveDataJavaLangObjectNull = false;
            // viewModel.blockLiveData
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBlockLiveData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBlockLiveData = viewModel.blockLiveData;

                viewModelBlockLiveDataJavaLangObjectNull = (viewModelBlockLiveData) != (null);
                if (viewModelBlockLiveDataJavaLangObjectNull) {




                    viewModelBlockLiveData.n(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 matches the IncludedLayouts size: the root, the two switches, the toolbar include,
        // and the 24 id-mapped views in slots 4 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 for the toolbar, 1 for blockLiveData and 2 for pinLiveData,
        // matching the cases in onFieldChange. Slots are cast by index, so for example
        // allowScreenshotSwitch comes from slot 13, the view with id allow_screenshot_btn.
        super(bindingComponent, root, 3
            , (it.iol.mail.ui.widget.SwitchCustomColor) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (it.iol.mail.ui.widget.SwitchCustomColor) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[21]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[18]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[7]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[11]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[15]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[19]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[23]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[26]
            , (it.iol.mail.ui.widget.SwitchCustomColor) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[9]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[6]
            , (ToolbarTransparentBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the two switches and the root are cleared once mapping has used them.
        this.pinSwitch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.blockSwitch.setTag(null);
        // Registers this binding as the toolbar binding's container, so a rebind requested by the
        // toolbar is routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This first pass is what attaches both inverse listeners, because setListeners runs only
        // when the 0x10 bit from invalidateAll is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10. Both masks 0x1a and 0x1c include it, so both switches are reread
                // and both listeners are reattached.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so its nested bindings are fully rebound on the same
        // pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the viewModel variable id, and other ids return false. For id 18, a value of
        // another type throws at the cast.
        if (18 == variableId) {
            setViewModel((it.iol.mail.ui.security.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.iol.mail.ui.security.SecurityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in both 0x1a and 0x1c, so a new view model rereads and re-registers both
            // LiveData fields. The listeners are not reattached, because 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes its LiveData with the same owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration indexes: 0 is the toolbar, 1 is blockLiveData
        // and 2 is pinLiveData. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeBlockState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePinState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // fieldId 0 is the all-properties id, and only that case sets the bit. Returning true asks
        // the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlockState, int fieldId) {
        // Sets 0x2, which lies only in mask 0x1a, so only the block switch is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePinState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PinState, int fieldId) {
        // Sets 0x4, which lies only in mask 0x1c, so only the pin switch is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them under the lock, so changes made during this pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelPinLiveData1State = null;
        it.iol.mail.ui.security.SecurityViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelBlockLiveData1State = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBlockLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPinLiveData = null;
        boolean viewModelBlockLiveData1 = false;
        boolean viewModelPinLiveData1 = false;

        // 0x1e covers every bit except the toolbar's 0x1. With flags of exactly 0x1, the view
        // model reads are skipped and only executeBindingsOn(toolbar) runs.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.blockLiveData
                    viewModelBlockLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.blockLiveData
                        viewModelBlockLiveData = viewModel.blockLiveData;
                    }
                    // Registering in slot 1, even with null, replaces the previous registration,
                    // so a swapped-out view model's LiveData stops triggering onChangeBlockState.
                    updateLiveDataRegistration(1, viewModelBlockLiveData);


                    if (viewModelBlockLiveData != null) {
                        // read viewModel.blockLiveData.d()
                        viewModelBlockLiveData1State = viewModelBlockLiveData.d();
                    }


                    // safeUnbox maps a null view model, a null LiveData or a null value to false,
                    // which leaves the switch unchecked.
                    viewModelBlockLiveData1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlockLiveData1State);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.pinLiveData
                    viewModelPinLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.pinLiveData
                        viewModelPinLiveData = viewModel.pinLiveData;
                    }
                    // Same registration step for slot 2, so changes to pinLiveData reach
                    // onChangePinState.
                    updateLiveDataRegistration(2, viewModelPinLiveData);


                    if (viewModelPinLiveData != null) {
                        // read viewModel.pinLiveData.d()
                        viewModelPinLiveData1State = viewModelPinLiveData.d();
                    }


                    viewModelPinLiveData1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinLiveData1State);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter changes the switch only when its checked state differs, so echoing a
            // value the user just set does not loop back through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pinSwitch, viewModelPinLiveData1);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Passing null as the plain listener leaves only the inverse listener installed on
            // each switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pinSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, pinSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.blockSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, blockSwitchListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.blockSwitch, viewModelBlockLiveData1);
        }
        // The toolbar's pending bindings run last, after both switches are updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.blockLiveData
        flag 2 (0x4L): viewModel.pinLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the PIN protection settings screen to a PinProtectionViewModel. The public constructor
 * maps 13 slots, including the included toolbar at slot 8. setViewModel and changes in the
 * settings LiveData set dirtyFlags bits and request a rebind. executeBindings then reads
 * AppSettings.pinEnabled and applies it to the switch, both rows, their arrow icons and titles.
 * The toolbar binding shares invalidation, the lifecycle owner and execution with this binding.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentPinProtectionBindingImpl extends FragmentPinProtectionBinding  {

    /**
     * Slot 0, the root layout, includes toolbar_transparent, and that include's binding lands in
     * slot 8 of the 13 slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids without binding expressions map to slots 9 to 12, after the slots used by the tagged
     * views and the include.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {8},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(com.melrerel.sdk.R.id.content, 10);
        sViewsWithIds.put(R.id.protection_pin_layout, 11);
        sViewsWithIds.put(R.id.tv_protection_pin, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bits: 0x1 toolbar, 0x2 viewModel.settings, 0x4 viewModel, 0x8 full rebind
    public long dirtyFlags = -1;
    public FragmentPinProtectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 13 entries indexed by tag or by sViewsWithIds, and the private
        // constructor reads each view back by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPinProtectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the toolbar and 1 for the settings LiveData, matching the
        // cases in onFieldChange. A cast that does not fit its slot fails with a
        // ClassCastException.
        super(bindingComponent, root, 2
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[7]
            , (it.iol.mail.ui.widget.RelativeLayoutCustomColor) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[4]
            , (it.iol.mail.ui.widget.RelativeLayoutCustomColor) bindings[2]
            , (it.iol.mail.ui.widget.SwitchCustomColor) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (it.iol.mail.databinding.ToolbarTransparentBinding) bindings[8]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[6]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[3]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[12]
            );
        // Each bound view's mapping tag is cleared once it has been located.
        this.firstArrowIcon.setTag(null);
        this.firstRow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondArrowIcon.setTag(null);
        this.secondRow.setTag(null);
        this.switchView.setTag(null);
        // Links the included binding so that its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.firstRowTitle.setTag(null);
        this.secondRowTitle.setTag(null);
        // The R.id.dataBinding tag lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits and falls inside the 0xe mask, so the
                // next pass redoes every view. The toolbar is invalidated too.
                dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any local bit is set or while the toolbar reports pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 is the settings LiveData; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(fieldId);
            case 1 :
                return onChangeViewModelSettings(fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is outside the 0xe mask, so a toolbar-only change leaves this binding's views alone
     * and only executeBindingsOn(toolbar) does work.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read settings and pinEnabled.
     */
    public final boolean onChangeViewModelSettings(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 18 is accepted; any other id returns false, and a value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((it.iol.mail.ui.pin.fragment.PinProtectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.iol.mail.ui.pin.fragment.PinProtectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass survive as fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable secondArrowIconAndroidDrawableIcArrowRightBigSpacingSecondArrowIconAndroidDrawableIcArrowRightBigSpacingDisabled = null;
        androidx.lifecycle.LiveData<it.iol.mail.data.source.local.database.entities.AppSettings> viewModelSettings = null;
        boolean viewModelSettingsPinEnabled = false;
        android.graphics.drawable.Drawable firstArrowIconAndroidDrawableIcArrowRightBigSpacingFirstArrowIconAndroidDrawableIcArrowRightBigSpacingDisabled = null;
        it.iol.mail.ui.pin.fragment.PinProtectionViewModel viewModel = mViewModel;
        it.iol.mail.data.source.local.database.entities.AppSettings viewModelSettingsGetValue = null;

        // The mask 0xe covers a settings change (0x2), a new view model (0x4) and a full rebind
        // (0x8).
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    viewModelSettings = viewModel.settings;
                }
                // Registering null when there is no view model drops the LiveData previously
                // observed in slot 1.
                updateLiveDataRegistration(1, viewModelSettings);


                if (viewModelSettings != null) {
                    viewModelSettingsGetValue = viewModelSettings.getValue();
                }


                // Null settings, an unset value or a missing view model all leave pinEnabled at
                // false.
                if (viewModelSettingsGetValue != null) {
                    viewModelSettingsPinEnabled = viewModelSettingsGetValue.pinEnabled;
                }
            // The branch bits 0x10 to 0x80 go only into the local copy; the field was cleared
            // earlier.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelSettingsPinEnabled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // The ternary gives back the same value, so pinEnabled is unchanged here.
                viewModelSettingsPinEnabled = (viewModelSettingsPinEnabled) ? (true) : (false);
                // true gives ic_arrow_right_big_spacing and false gives the _disabled variant.
                // Each icon is loaded with its own view's context.
                secondArrowIconAndroidDrawableIcArrowRightBigSpacingSecondArrowIconAndroidDrawableIcArrowRightBigSpacingDisabled = viewModelSettingsPinEnabled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(secondArrowIcon.getContext(), R.drawable.ic_arrow_right_big_spacing) : androidx.appcompat.content.res.AppCompatResources.getDrawable(secondArrowIcon.getContext(), R.drawable.ic_arrow_right_big_spacing_disabled);
                firstArrowIconAndroidDrawableIcArrowRightBigSpacingFirstArrowIconAndroidDrawableIcArrowRightBigSpacingDisabled = viewModelSettingsPinEnabled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(firstArrowIcon.getContext(), R.drawable.ic_arrow_right_big_spacing) : androidx.appcompat.content.res.AppCompatResources.getDrawable(firstArrowIcon.getContext(), R.drawable.ic_arrow_right_big_spacing_disabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One boolean drives every target. For example, pinEnabled true checks the switch,
            // makes both rows clickable and focusable, shows the normal arrows and enables both
            // titles.
            this.firstArrowIcon.setImageDrawable(firstArrowIconAndroidDrawableIcArrowRightBigSpacingFirstArrowIconAndroidDrawableIcArrowRightBigSpacingDisabled);
            this.firstRow.setClickable(viewModelSettingsPinEnabled);
            this.firstRow.setFocusable(viewModelSettingsPinEnabled);
            this.secondArrowIcon.setImageDrawable(secondArrowIconAndroidDrawableIcArrowRightBigSpacingSecondArrowIconAndroidDrawableIcArrowRightBigSpacingDisabled);
            this.secondRow.setClickable(viewModelSettingsPinEnabled);
            this.secondRow.setFocusable(viewModelSettingsPinEnabled);
            // The adapter calls setChecked only when the state differs, so an unchanged value
            // fires no listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelSettingsPinEnabled);
            this.firstRowTitle.setEnabled(viewModelSettingsPinEnabled);
            this.secondRowTitle.setEnabled(viewModelSettingsPinEnabled);
        }
        // The toolbar's pending work runs on every pass, whatever local bits were set.
        executeBindingsOn(toolbar);
    }
}

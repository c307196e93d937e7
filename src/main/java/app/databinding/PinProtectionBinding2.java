/*
 * Binds the PIN protection settings screen to a PinProtectionViewModel, turning three LiveData
 * values into view state: biometric switch availability, app settings and biometric availability.
 * That state covers the visibility of the biometric group and subtitle, the switch states, which
 * rows are enabled and clickable, and the arrow icons. Each LiveData is registered under its own
 * local field id, and a change reaches onFieldChange, which sets that value's dirty bit;
 * setViewModel and invalidateAll set bits that cover every section. executeBindings takes and
 * clears the bits under the lock, reads only the values whose bits are set, writes only the views
 * that depend on them, and then rebinds the included toolbar.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import it.iol.mail.R;
import it.iol.mail.data.source.local.database.entities.AppSettings;
import it.iol.mail.ui.pin.fragment.PinProtectionViewModel;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class PinProtectionBinding2 extends PinProtectionBinding {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_IDS;
    
    static {
        // Nineteen slots: slot 0 is the root, slots 1 to 11 the tagged views, slot 12 the included
        // transparent toolbar and slots 13 to 18 the views from VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        String[] layouts = {"toolbar_transparent"};
        int[] indexes = {12};
        int[] layoutIds = {R.layout.toolbar_transparent};
        // Slot 0, the root, is the parent of the toolbar include placed in slot 12.
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollview, 13);
        VIEW_IDS.put(R.id.content, 14);
        VIEW_IDS.put(R.id.protection_pin_layout, 15);
        VIEW_IDS.put(R.id.tv_protection_pin, 16);
        VIEW_IDS.put(R.id.viewCustomColor, 17);
        VIEW_IDS.put(R.id.biometric_unlock_layout, 18);
    }
    
    /**
     * Bits: 1 is local field 0, 2 isBiometricSwAvailable, 4 getAppSettings, 8
     * isBiometricAvailable, 16 a new view model and 32 invalidateAll. Higher bits are set during
     * executeBindings to record which branch a value took. Starting at -1 marks everything as
     * pending.
     */
    public long mDirtyFlags = -1L;
    
    public PinProtectionBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root,
                19, INCLUDES, VIEW_IDS));
    }
    
    // Receives the views mapped from the layout.
    private PinProtectionBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the slot the layout assigns to that view; a mismatched index throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, (LinearLayout) bindings[5], (SwitchCustomColor) bindings[8],
                (ImageViewCustomColor) bindings[11], (RelativeLayoutCustomColor) bindings[9],
                (ImageViewCustomColor) bindings[4], (RelativeLayoutCustomColor) bindings[2],
                (SwitchCustomColor) bindings[1], (ButtonPanelBinding) bindings[12],
                (TextViewCustomColor) bindings[6], (TextViewCustomColor) bindings[7],
                (TextViewCustomColor) bindings[10], (TextViewCustomColor) bindings[3],
                (TextViewCustomColor) bindings[16], (View) bindings[17]);
        // These setTag(null) calls clear the tags the runtime used to find each bound view during
        // mapping.
        this.containerRadioGroup.setTag(null);
        this.pinProtectionBiometricUnlockSwitch.setTag(null);
        this.ivRowRadioPin.setTag(null);
        this.pinProtectionBlockAutomaticallyRelativeLayoutId.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rowBiometric.setTag(null);
        this.pinProtectionModifyPinRelativeLayoutId.setTag(null);
        this.pinProtectionSPinProtectionSwitch.setTag(null);
        {
            // Links the toolbar binding as a child of this one when the include is present.
            ViewDataBinding binding = this.toolbarTransparent;
            if (binding != null)
                setContainedBinding(binding);
        }
        this.pinProtectionBiometricUnlockTitleText.setTag(null);
        this.pinProtectionBiometricUnlockSubtitleText.setTag(null);
        this.pinProtectionBlockAutomaticallyErrorText.setTag(null);
        this.pinProtectionModifyPinHintText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void setViewModel(PinProtectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every section mask (50, 52, 56 and 60), so a new view model makes
            // executeBindings re-read all three LiveData values and re-register their observers.
            this.mDirtyFlags |= 16L;
        }
        // Notifies listeners on this binding of a change to property id 21; requestRebind then
        // schedules executeBindings.
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }
    
    /**
     * Handles local field 2, the app settings LiveData. Field id 0 means the value itself changed,
     * so bit 4 is set and true tells the runtime to rebind.
     */
    public final boolean onChangeAppSettings(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles local field 3, biometric availability, in the same way, setting bit 8.
     */
    public final boolean onChangeBiometricAvailable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles local field 1, biometric switch availability, in the same way, setting bit 2.
     */
    public final boolean onChangeBiometricSwAvailable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PinProtectionViewModel viewModelChecked = this.viewModel;
        int biometricSwVisibility;
        Drawable rowBiometricDrawable;
        Drawable ivRowRadioPinDrawable;
        Boolean biometricAvailableBoolean;
        AppSettings appSettings;
        boolean pinEnabled;
        int subtitleVisibility;
        boolean biometricAvailable;
        LiveData<Boolean> biometricAvailableData;
        // 62 is bits 2, 4, 8, 16 and 32. When only bit 1 is set, no LiveData is read and every
        // value keeps its default.
        if ((dirtyFlags & 62L) != 0L) {
            // 50 is bits 2, 16 and 32: a change in switch availability, a new view model or a full
            // invalidation.
            long swFlags = dirtyFlags & 50L;
            if (swFlags != 0L) {
                LiveData<Boolean> biometricSwAvailableData = viewModelChecked != null ? viewModelChecked.isBiometricSwAvailable() : null;
                // Registering here makes a later change to this LiveData arrive through
                // onFieldChange as local field 1; a null LiveData removes any earlier
                // registration.
                this.updateLiveDataRegistration(1, biometricSwAvailableData);
                // safeUnbox turns a null value, as when the LiveData holds nothing yet, into
                // false, so the group is hidden.
                boolean biometricSwAvailable = ViewDataBinding.safeUnbox(biometricSwAvailableData != null ? biometricSwAvailableData.getValue() : null);
                if (swFlags != 0L) {
                    if (biometricSwAvailable) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                biometricSwVisibility = biometricSwAvailable ? View.VISIBLE : View.GONE;
            } else {
                biometricSwVisibility = 0;
            }
            // Bit 8 is part of this mask because the biometric switch's checked and enabled state
            // below needs both pinEnabled and biometric availability.
            if ((dirtyFlags & 60L) != 0L) {
                LiveData<AppSettings> appSettingsData = viewModelChecked != null ? viewModelChecked.getAppSettings() : null;
                this.updateLiveDataRegistration(2, appSettingsData);
                appSettings = appSettingsData != null ? appSettingsData.getValue() : null;
                // Missing settings count as PIN disabled, which greys out and disables the
                // dependent rows.
                pinEnabled = appSettings != null ? appSettings.isPinEnabled() : false;
                if ((dirtyFlags & 52L) != 0L) {
                    if (pinEnabled) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 65536L;
                    }
                }
                // With PIN enabled, bits 8192 and 524288 make the steps below read biometric
                // availability and the stored biometric preference. With PIN disabled neither is
                // read, and the biometric switch stays unchecked and disabled.
                if ((dirtyFlags & 60L) != 0L) {
                    if (pinEnabled) {
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 262144L;
                    }
                }
                // 52 is bits 4, 16 and 32; only these re-resolve the arrow drawables.
                if ((dirtyFlags & 52L) != 0L) {
                    Context rowBiometricContext = this.rowBiometric.getContext();
                    // The normal arrow is used when PIN is on, and the disabled variant otherwise.
                    rowBiometricDrawable = pinEnabled ? AppCompatResources.getDrawable(rowBiometricContext, R.drawable.ic_arrow_right_big_spacing)
                            : AppCompatResources.getDrawable(rowBiometricContext, R.drawable.ic_arrow_right_big_spacing_disabled);
                    Context ivRowRadioPinContext = this.ivRowRadioPin.getContext();
                    ivRowRadioPinDrawable = pinEnabled ? AppCompatResources.getDrawable(ivRowRadioPinContext, R.drawable.ic_arrow_right_big_spacing)
                            : AppCompatResources.getDrawable(ivRowRadioPinContext, R.drawable.ic_arrow_right_big_spacing_disabled);
                } else {
                    rowBiometricDrawable = null;
                    ivRowRadioPinDrawable = null;
                }
            } else {
                appSettings = null;
                rowBiometricDrawable = null;
                ivRowRadioPinDrawable = null;
                pinEnabled = false;
            }
            // 56 is bits 8, 16 and 32.
            long biometricFlags = dirtyFlags & 56L;
            if (biometricFlags != 0L) {
                biometricAvailableData = viewModelChecked != null ? viewModelChecked.isBiometricAvailable() : null;
                this.updateLiveDataRegistration(3, biometricAvailableData);
                biometricAvailableBoolean = biometricAvailableData != null ? biometricAvailableData.getValue() : null;
                biometricAvailable = ViewDataBinding.safeUnbox(biometricAvailableBoolean);
                if (biometricFlags != 0L) {
                    if (biometricAvailable) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                // The subtitle shows only when biometrics are not available.
                subtitleVisibility = biometricAvailable ? View.GONE : View.VISIBLE;
            } else {
                subtitleVisibility = 0;
                biometricAvailableBoolean = null;
                biometricAvailable = false;
                biometricAvailableData = null;
            }
        } else {
            biometricSwVisibility = 0;
            pinEnabled = false;
            rowBiometricDrawable = null;
            ivRowRadioPinDrawable = null;
            subtitleVisibility = 0;
            biometricAvailableBoolean = null;
            appSettings = null;
            biometricAvailable = false;
            biometricAvailableData = null;
        }
        boolean biometricEnabled;
        // Reads the stored biometric preference only when PIN is enabled; null settings leave it
        // false.
        if ((dirtyFlags & 524288L) != 0L && appSettings != null) {
            biometricEnabled = appSettings.isBiometricEnabled();
        } else {
            biometricEnabled = false;
        }
        // Example: if only app settings changed (dirtyFlags 4) and PIN is on, the 56 block was
        // skipped and biometricAvailable is still false. Bit 8192 makes this step read the real
        // value so the switch state uses it.
        if ((dirtyFlags & 8192L) != 0L) {
            if (viewModelChecked != null) {
                biometricAvailableData = viewModelChecked.isBiometricAvailable();
            }
            this.updateLiveDataRegistration(3, biometricAvailableData);
            if (biometricAvailableData != null) {
                biometricAvailableBoolean = biometricAvailableData.getValue();
            }
            biometricAvailable = ViewDataBinding.safeUnbox(biometricAvailableBoolean);
            if ((dirtyFlags & 56L) != 0L) {
                if (biometricAvailable) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
        }
        boolean isRadioSelected;
        if ((dirtyFlags & 60L) != 0L) {
            // The biometric switch and its title are enabled only when PIN is on and biometrics
            // are available.
            isRadioSelected = pinEnabled ? biometricAvailable : false;
            // With PIN off, the stored biometric preference is ignored.
            if (!pinEnabled) {
                biometricEnabled = false;
            }
            if ((dirtyFlags & 60L) != 0L) {
                if (biometricEnabled) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        } else {
            isRadioSelected = false;
            biometricEnabled = false;
        }
        // Bit 512 is set only when the biometric preference is on, and it re-reads availability so
        // the checked state below uses the current value.
        if ((dirtyFlags & 512L) != 0L) {
            LiveData<Boolean> biometricData = viewModelChecked != null ? viewModelChecked.isBiometricAvailable() : biometricAvailableData;
            this.updateLiveDataRegistration(3, biometricData);
            biometricAvailable = ViewDataBinding.safeUnbox(biometricData != null ? biometricData.getValue() : biometricAvailableBoolean);
            if ((dirtyFlags & 56L) != 0L) {
                if (biometricAvailable) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
        }
        long bindFlags = dirtyFlags & 60L;
        // && binds before ?:, so the switch is checked only when a bit in 60 is set, the
        // preference is on and biometrics are available. For example, PIN on and preference on
        // with availability false gives an unchecked switch.
        boolean currentIsSwitchBioCheckedBoolean = bindFlags != 0L && biometricEnabled ? biometricAvailable : false;
        // Group visibility is applied only when switch availability was re-read in this pass.
        if ((dirtyFlags & 50L) != 0L) {
            this.containerRadioGroup.setVisibility(biometricSwVisibility);
        }
        if (bindFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.pinProtectionBiometricUnlockSwitch, currentIsSwitchBioCheckedBoolean);
            this.pinProtectionBiometricUnlockSwitch.setEnabled(isRadioSelected);
            this.pinProtectionBiometricUnlockTitleText.setEnabled(isRadioSelected);
        }
        // With PIN off, both rows stop taking clicks and focus, the PIN switch is unchecked and
        // the arrows and texts show as disabled.
        if ((dirtyFlags & 52L) != 0L) {
            this.ivRowRadioPin.setImageDrawable(ivRowRadioPinDrawable);
            this.pinProtectionBlockAutomaticallyRelativeLayoutId.setClickable(pinEnabled);
            this.pinProtectionBlockAutomaticallyRelativeLayoutId.setFocusable(pinEnabled);
            this.rowBiometric.setImageDrawable(rowBiometricDrawable);
            this.pinProtectionModifyPinRelativeLayoutId.setClickable(pinEnabled);
            this.pinProtectionModifyPinRelativeLayoutId.setFocusable(pinEnabled);
            CompoundButtonBindingAdapter.setChecked(this.pinProtectionSPinProtectionSwitch, pinEnabled);
            this.pinProtectionBlockAutomaticallyErrorText.setEnabled(pinEnabled);
            this.pinProtectionModifyPinHintText.setEnabled(pinEnabled);
        }
        if ((dirtyFlags & 56L) != 0L) {
            this.pinProtectionBiometricUnlockSubtitleText.setVisibility(subtitleVisibility);
        }
        // The included toolbar is rebound last, after this binding's own views.
        executeBindingsOn(this.toolbarTransparent);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here too.
        if (this.toolbarTransparent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is inside every section mask, so the next pass recomputes all views.
            this.mDirtyFlags = 32L;
        }
        // Invalidates the toolbar as well so that it rebinds along with this binding.
        this.toolbarTransparent.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Field id 0 means the whole object changed; other field ids are ignored.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        case 1 :
            return onChangeBiometricSwAvailable(fieldId);
        case 2 :
            return onChangeAppSettings(fieldId);
        case 3 :
            return onChangeBiometricAvailable(fieldId);
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarTransparent.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

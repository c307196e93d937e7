/*
 * Binds a layout whose LinearLayout root includes the app bar and, inside a ScrollView, an address
 * data section, together with a proceed button. Both included bindings are observed: slot 0 is the
 * section and slot 1 is the app bar, and they set bits 0x1 and 0x2 of mDirtyFlags, while 0x4 marks
 * a full rebind. Binding passes and the lifecycle owner are forwarded to both included bindings,
 * because the layout has no expressions of its own.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class FragmentLiberoClubAddAddressBindingImpl extends FragmentLiberoClubAddAddressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes app_bar into slot 2, and slot 1, the ScrollView, includes
        // section_club_new_address_data into slot 3.
        sIncludes.setIncludes(0, new String[]{"app_bar"},
            new int[]{2}, new int[]{it.telberio.virgiliomailapp.R.layout.app_bar});
        sIncludes.setIncludes(1, new String[]{"section_club_new_address_data"},
            new int[]{3}, new int[]{it.telberio.virgiliomailapp.R.layout.section_club_new_address_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is found by id into slot 4, which completes the five slots.
        sViewsWithIds.put(R.id.proceedBtn, 4);
    }
    /**
     * The -1 sets every bit until the constructor's invalidateAll writes 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentLiberoClubAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLiberoClubAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the section and 1 for the app bar.
        super(bindingComponent, root, 2
            , (it.telberio.mail.services.databinding.SectionClubNewAddressDataBinding) bindings[3]
            , (it.telberio.mail.services.databinding.AppBarBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        if (sectionAddress != null) {
            sectionAddress.P2 = this;
        }
        if (appBar != null) {
            appBar.P2 = this;
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.ScrollView) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        sectionAddress.p();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here; the app bar is checked
        // first, then the section's m result.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (sectionAddress.m()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the type of the observed object
        switch (localFieldId) {
            // These slot ids match the super call, 0 for the section and 1 for the app bar, and
            // each cast enforces that type.
            case 0 :
                it.telberio.mail.services.databinding.SectionClubNewAddressDataBinding changedSection = (it.telberio.mail.services.databinding.SectionClubNewAddressDataBinding) object;
                return onChangeSection(fieldId);
            case 1 :
                it.telberio.mail.services.databinding.AppBarBinding changedAppBar = (it.telberio.mail.services.databinding.AppBarBinding) object;
                return onChangeAppBar(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the section sets 0x1 and asks for a rebind; any other id is ignored.
     */
    public final boolean onChangeSection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the app bar, but on bit 0x2.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all three bits; neither 0x1 nor 0x2 selects any work of its own, and both only
        // lead to the forwarding below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        appBar.executePendingBindings();
        // The section's pass runs after the app bar's.
        sectionAddress.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the owner so their LiveData follows it.
        sectionAddress.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): appBar
        flag 2 (0x4L): all bindings
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id returns false.
    return false;
  }
}

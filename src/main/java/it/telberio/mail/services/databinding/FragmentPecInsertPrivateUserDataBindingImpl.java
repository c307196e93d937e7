/*
 * Binds the private-user PEC form by passing a PecInsertData to the included common-data section,
 * which holds the visible fields. setUserData sets bit 0x2 and asks for a rebind. executeBindings
 * clears the flags and, when that bit or the full-rebind bit is set, hands the current userData to
 * the section; then it always tells the section to run its pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to the section as well.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pecinsert.PecInsertData;

import it.telberio.virgiliomailapp.R;

public class FragmentPecInsertPrivateUserDataBindingImpl extends FragmentPecInsertPrivateUserDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The size 3 matches the slots: 0 is the scroll view, 1 is the constraint layout hosting
        // the include, and 2 is the section's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"section_pec_insert_common_data"}, new int[]{2}, new int[]{R.layout.section_pec_insert_common_data});
    }
    /* dirty flags
        0x1L: commonData
        0x2L: userData
        0x4L: rebind everything
    */
    public long mDirtyFlags = -1L;

    public FragmentPecInsertPrivateUserDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private FragmentPecInsertPrivateUserDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which is the included section.
        super(bindingComponent, root, 1
            , (it.telberio.mail.services.databinding.SectionPecInsertCommonDataBinding) bindings[2]
            );
        if (this.commonDataBinding != null) {
            this.commonDataBinding.P2 = this;
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The constructor ends with a full invalidate, so the first pass hands userData to the
        // section even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own satisfies the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        commonDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonData(fieldId);
        }
        return false;
    }
    // field id 0 stands for all properties
    public final boolean onChangeCommonData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setUserData(@Nullable PecInsertData userData) {
        // The field is stored before the flag is set, so executeBindings reads the new value.
        this.userData = userData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        f(4);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PecInsertData userData = this.userData;

        // 0x6 is userData|full rebind. With flags of 0x1 (section change only), 0x1 & 0x6 = 0, so
        // setFormData is skipped but the section still runs its pending bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
                this.commonDataBinding.setFormData(userData);
        }
        this.commonDataBinding.executePendingBindings();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id; setUserData must be called directly.
    return false;
  }
}

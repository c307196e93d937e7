/*
 * Builds the recipients screen binding. mapBindings fills a four-slot array with the root in slot
 * 0, the app bar and footer include bindings in 1 and 2, and the recipients list in 3, and the
 * private constructor hands these to the parent. mDirtyFlags tracks include field changes with
 * bits 1 and 2 and a full invalidation with 4. executeBindings clears the flags and runs the
 * includes' bindings, the only rebinding this class does, while lifecycle owners and invalidation
 * are passed down to both includes.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.virgiliomailapp.R;

public class FragmentLsbTelegramRecipientsBindingImpl extends FragmentLsbTelegramRecipientsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root, two includes and one view with an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_bar", "layout_lsb_telegram_footer"}, new int[]{1, 2}, new int[]{R.layout.app_bar, R.layout.layout_lsb_telegram_footer});
        sViewsWithIds = new SparseIntArray();
        // The only view with an id; slot 3 is cast to RecyclerView in the private constructor.
        sViewsWithIds.put(R.id.lsb_telegram_recipients_recyclerView, 3);
    }

    /**
     * Bit 1 marks an app bar change, 2 a footer change and 4 a full invalidation; guarded by this
     * object's lock.
     */
    public long mDirtyFlags;

    public FragmentLsbTelegramRecipientsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sIncludes and sViewsWithIds.
    private FragmentLsbTelegramRecipientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, the two include slots handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarBinding) bindings[1]
                , (LayoutLsbTelegramFooterBinding) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // All ones until invalidateAll below leaves just 4.
        this.mDirtyFlags = -1L;
        // Registers this binding as the container of the included layouts.
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root layout in slot 0 is not kept in a field, so its mapping tag is cleared straight
        // from the array just above before the binding is attached to the root view.
        root.setTag(R.id.dataBinding, this);
        // Must come after the includes are registered, because it also invalidates them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings; this layout sets nothing itself.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // True on nonzero own flags, otherwise on pending work in either include.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so flags of 3 become 4.
            mDirtyFlags = 4;
        }
        this.appBarBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the app bar handler and slot 1 to the footer handler; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                AppBarBinding appBar = (AppBarBinding) object;
                return onChangeAppBar(fieldId);
            case 1:
                LayoutLsbTelegramFooterBinding footer = (LayoutLsbTelegramFooterBinding) object;
                return onChangeFooter(fieldId);
        }
        return false;
    }

    public final boolean onChangeAppBar(int fieldId) {
        // Only id 0 ORs in bit 1 and returns true; other ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooter(int fieldId) {
        // Footer counterpart of onChangeAppBar, using bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes follow the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is refused.
    return false;
  }
}

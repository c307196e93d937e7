/*
 * Builds the filter screen binding from an inflated view. A static table maps each layout view id,
 * plus the included app bar, to a slot in a 19-entry array that mapBindings fills from the view
 * tree. The private constructor casts those slots into the parent's typed fields, registers the
 * app bar as a child binding, tags the root with this binding and marks everything dirty. From
 * then on, mDirtyFlags (guarded by synchronizing on this) and the app bar's own state decide
 * whether a rebind is pending. executeBindings only clears the flags and forwards to the app bar.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentLiberoClubProductListFilterBindingImpl extends FragmentLiberoClubProductListFilterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, and its include entry places the app_bar layout in slot 1. The
        // ids below take slots 2 to 18, so the array size of 19 must stay one more than the
        // highest slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.center_guideline, 3);
        sViewsWithIds.put(R.id.club_filters_title, 4);
        sViewsWithIds.put(R.id.club_prods_list_filters_from_price_label_textView, 5);
        sViewsWithIds.put(R.id.club_prods_list_filters_from_price_editText, 6);
        sViewsWithIds.put(R.id.club_prods_list_filters_to_price_label_textView, 7);
        sViewsWithIds.put(R.id.club_prods_list_filters_to_price_editText, 8);
        sViewsWithIds.put(R.id.club_prods_list_filters_brand_label_textView, 9);
        sViewsWithIds.put(R.id.brands_spinner, 10);
        sViewsWithIds.put(R.id.club_prods_list_filters_category_label_textView, 11);
        sViewsWithIds.put(R.id.level1_spinner, 12);
        sViewsWithIds.put(R.id.club_prods_list_filters_subcategory_label_textView, 13);
        sViewsWithIds.put(R.id.level2_spinner, 14);
        sViewsWithIds.put(R.id.club_prods_list_filters_subcategory_disabled_overlay, 15);
        sViewsWithIds.put(R.id.club_prods_list_filters_subcategory_group, 16);
        sViewsWithIds.put(R.id.club_prods_list_filters_apply_button, 17);
        sViewsWithIds.put(R.id.club_prods_list_filters_clear_button, 18);
    }

    /**
     * Bit set of pending changes; any nonzero value means executeBindings still has work to do.
     */
    public long mDirtyFlags = -1;

    public FragmentLiberoClubProductListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private FragmentLiberoClubProductListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must mirror the parent constructor, for example slot 10 goes to
        // brandsSpinner and slot 17 to applyButton. A slot holding a view of another type fails
        // its cast with ClassCastException. The 1 is the count of observed local fields, which
        // matches the single case in onFieldChange.
        super(bindingComponent, view, 1
                , (AppBarBinding) bindings[1], (android.widget.Spinner) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[3], (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[17], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[18]
                , (android.widget.EditText) bindings[6], (android.widget.TextView) bindings[5], (android.view.View) bindings[15], (androidx.constraintlayout.widget.Group) bindings[16]
                , (android.widget.TextView) bindings[13], (android.widget.EditText) bindings[8], (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.Spinner) bindings[12], (android.widget.Spinner) bindings[14]);
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so the library can find the
        // existing binding for this view instead of building another.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child pass. A change that arrives during
            // that pass then sets fresh bits and is not lost.
            this.mDirtyFlags = 0;
        }
        this.appBar.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the child's pending state counts even when this binding's
        // own flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings, and
            // requestRebind schedules that pass.
            this.mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the app bar dirty by setting bit 0x1 and returns true to report the change.
     * Any other id is ignored and returns false.
     */
    public final boolean onAppBarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): appBar
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused with false, since this binding holds no variables to set.
    return false;
  }
}

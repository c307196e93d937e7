/*
 * Binds the recipient form layout. The constructor resolves 29 views with mapBindings, attaches
 * the app bar and footer includes as contained bindings, and schedules the first bind through
 * invalidateAll. Twelve LiveData slots feed executeBindings, and each drives one reset: a text set
 * to null on an edit text or the city field, or a cleared error on a text input layout. Slots 4
 * and 9 belong to the footer and app bar includes. A full rebind also attaches six text watchers.
 * mDirtyFlags is shared between the change callbacks and executeBindings, and every method here
 * touches it only under this object's lock.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.virgiliomailapp.R;

import java.util.Objects;

public class FragmentLsbTelegramAddRecipientBindingImpl extends FragmentLsbTelegramAddRecipientBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-nine slots. Index 0 is the root, 1 to 12 are tagged views without ids, 13 and 14
        // hold the app bar and footer includes, and 15 to 28 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Names, binding indices and layout resources match by position, and both includes sit on
        // the root (index 0).
        sIncludes.setIncludes(0, new String[] {"app_bar", "layout_lsb_telegram_footer"},
                        new int[] {13, 14},
                        new int[] { R.layout.app_bar,
                                R.layout.layout_lsb_telegram_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lsb_telegram_add_recipient_nestedScrollView, 15);
        sViewsWithIds.put(R.id.intro, 16);
        sViewsWithIds.put(R.id.at_layout, 17);
        sViewsWithIds.put(R.id.edit_at, 18);
        sViewsWithIds.put(R.id.nation_layout, 19);
        sViewsWithIds.put(R.id.edit_nation, 20);
        sViewsWithIds.put(R.id.bulletin_data_form, 21);
        sViewsWithIds.put(R.id.buttons_layout, 22);
        sViewsWithIds.put(R.id.btn_physic_address, 23);
        sViewsWithIds.put(R.id.horizontal_center_guideline, 24);
        sViewsWithIds.put(R.id.btn_post_office_box, 25);
        sViewsWithIds.put(R.id.code_layout, 26);
        sViewsWithIds.put(R.id.more_info_layout, 27);
        sViewsWithIds.put(R.id.edit_more_info, 28);
    }
    /**
     * Attached to primaryEditText as its text watcher on a full rebind; onChange reads the field's
     * current text as a string on each edit. The five listeners below do the same for their own
     * fields.
     */
    public InverseBindingListener primaryEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(FragmentLsbTelegramAddRecipientBindingImpl.this.primaryEditText);
            Objects.requireNonNull(FragmentLsbTelegramAddRecipientBindingImpl.this);
        }
    };
    public InverseBindingListener cityAutoCompleteViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(FragmentLsbTelegramAddRecipientBindingImpl.this.cityAutoCompleteView);
            Objects.requireNonNull(FragmentLsbTelegramAddRecipientBindingImpl.this);
        }
    };
    public InverseBindingListener tertiaryEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(FragmentLsbTelegramAddRecipientBindingImpl.this.tertiaryEditText);
            Objects.requireNonNull(FragmentLsbTelegramAddRecipientBindingImpl.this);
        }
    };
    public InverseBindingListener fourthEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(FragmentLsbTelegramAddRecipientBindingImpl.this.fourthEditText);
            Objects.requireNonNull(FragmentLsbTelegramAddRecipientBindingImpl.this);
        }
    };
    public InverseBindingListener fifthEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(FragmentLsbTelegramAddRecipientBindingImpl.this.fifthEditText);
            Objects.requireNonNull(FragmentLsbTelegramAddRecipientBindingImpl.this);
        }
    };
    public InverseBindingListener sixthEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(FragmentLsbTelegramAddRecipientBindingImpl.this.sixthEditText);
            Objects.requireNonNull(FragmentLsbTelegramAddRecipientBindingImpl.this);
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8000. Bits
     * 0x1 to 0x2000 follow the slot number (slot n sets 1 << n), and 0x8000 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentLsbTelegramAddRecipientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-slot array from the root view, using the two tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentLsbTelegramAddRecipientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 14 observable slots, matching cases 0 to 13 of onFieldChange. The index order
        // follows the base constructor's parameters: for example, bindings[1] becomes
        // fourthInputLayout and bindings[0], the root, becomes contentLayout.
        super(bindingComponent, root, 14, (TextInputLayout) bindings[5], (AppBarBinding) bindings[13],
                (TextInputLayout) bindings[17], (ToggleButton) bindings[23], (ToggleButton) bindings[25],
                (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[22], (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[7], (ConstraintLayout) bindings[26], (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[18], (CityAutoCompleteView) bindings[4], (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[28], (TextInputEditText) bindings[2], (TextInputEditText) bindings[20],
                (TextInputEditText) bindings[10], (TextInputEditText) bindings[12], (Guideline) bindings[24],
                (ConstraintLayout) bindings[16], (LayoutLsbTelegramFooterBinding) bindings[14],
                (NestedScrollView) bindings[15], (TextInputLayout) bindings[27], (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[19], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[11]);
        // This and the tag clears below cover every view in slots 0 to 12, the ones mapBindings
        // located by their layout binding tag.
        primaryInputLayout.setTag(null);
        ViewDataBinding appBarBinding = appBar;
        if (appBarBinding != null) {
            // Routes the include's rebind requests through this binding.
            setContainedBinding(appBarBinding);
        }
        secondaryInputLayout.setTag(null);
        tertiaryInputLayout.setTag(null);
        primaryEditText.setTag(null);
        cityAutoCompleteView.setTag(null);
        tertiaryEditText.setTag(null);
        fourthEditText.setTag(null);
        fifthEditText.setTag(null);
        sixthEditText.setTag(null);
        ViewDataBinding footer = this.footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        fourthInputLayout.setTag(null);
        contentLayout.setTag(null);
        fifthInputLayout.setTag(null);
        sixthInputLayout.setTag(null);
        // Lets the binding be retrieved from its root view via the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, which is also the only point where the six text watchers
        // get attached.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. Changes arriving during the pass set new
        // bits and cause a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xfdef covers every bit except 0x10 and 0x200, the footer and app bar bits, so a change
        // reported by an include alone skips all work below and only reaches executeBindingsOn.
        // Each inner mask is a slot's own bit plus 0xc000, so a full rebind (0x8000) matches every
        // one.
        if ((dirtyFlags & 0xfdefL) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                // Null drops whatever observer the slot holds; slot 0 pairs with the
                // tertiaryEditText text reset further down.
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                updateLiveDataRegistration(1, null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                updateLiveDataRegistration(2, null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                updateLiveDataRegistration(3, null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                // Slot 5 pairs with primaryInputLayout's error and slot 12 with
                // secondaryInputLayout's, so slot numbers do not follow the field ordinals; check
                // the reset blocks before changing a slot.
                updateLiveDataRegistration(5, null);
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                updateLiveDataRegistration(12, null);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                updateLiveDataRegistration(10, null);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                updateLiveDataRegistration(8, null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                updateLiveDataRegistration(7, null);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                updateLiveDataRegistration(13, null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                updateLiveDataRegistration(11, null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                updateLiveDataRegistration(6, null);
            }
        }
        // Worked case: onChangeLiveData5 sets 0x20. 0x20 & 0xc020 is nonzero, so slot 5 is
        // unregistered and only primaryInputLayout's error is cleared, since no other mask shares
        // that bit.
        if ((dirtyFlags & 0xc020L) != 0) {
            this.primaryInputLayout.setError(null);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.secondaryInputLayout.setError(null);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.tertiaryInputLayout.setError(null);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Text resets by slot: 1 drives primaryEditText, 2 the city field, 0 tertiaryEditText,
            // 11 fourthEditText, 3 fifthEditText and 8 sixthEditText.
            TextViewBindingAdapter.setText(this.primaryEditText, null);
        }
        // 0x8000 is only set by invalidateAll, so the watchers are attached on a full rebind
        if ((dirtyFlags & 0x8000L) != 0) {
            // Before, on and after callbacks are null, so only the inverse listener reacts to
            // edits. The adapter replaces the watcher it set on that view during an earlier full
            // rebind.
            TextViewBindingAdapter.setTextWatcher(this.primaryEditText, null, null, null, primaryEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityAutoCompleteView, null, null, null, cityAutoCompleteViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tertiaryEditText, null, null, null, tertiaryEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, null, null, fourthEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fifthEditText, null, null, null, fifthEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sixthEditText, null, null, null, sixthEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.cityAutoCompleteView, null);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryEditText, null);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.fourthEditText, null);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.fifthEditText, null);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.sixthEditText, null);
        }
        // Error resets by slot: 13 clears fourthInputLayout, 7 fifthInputLayout and 6
        // sixthInputLayout.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.fourthInputLayout.setError(null);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.fifthInputLayout.setError(null);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.sixthInputLayout.setError(null);
        }
        // Includes are bound after this layout's views, and this runs even when none of this
        // binding's own bits were set.
        executeBindingsOn(appBar);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are nonzero or either include has work. The includes are
        // queried outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8000 instead of OR-ing it. No work is lost, because that bit alone
                // matches every mask in executeBindings. The includes are invalidated too before
                // the rebind is scheduled.
                mDirtyFlags = 0x8000L;
        }
        appBar.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot number, so each case must reach the handler that
        // sets 1 << n for it; case 11, for example, sets 0x800. Slots 4 and 9 are the footer and
        // app bar includes, and unknown slots return false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData0(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData1(fieldId);
            }
            case 2 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData2(fieldId);
            }
            case 3 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData3(fieldId);
            }
            case 4 : {
                LayoutLsbTelegramFooterBinding footerObject = (LayoutLsbTelegramFooterBinding) object;
                return onChangeFooterBinding(fieldId);
            }
            case 5 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData5(fieldId);
            }
            case 6 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData6(fieldId);
            }
            case 7 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData7(fieldId);
            }
            case 8 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData8(fieldId);
            }
            case 9 : {
                AppBarBinding appBarObject = (AppBarBinding) object;
                return onChangeAppBarBinding(fieldId);
            }
            case 10 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData10(fieldId);
            }
            case 11 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData11(fieldId);
            }
            case 12 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData12(fieldId);
            }
            case 13 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData13(fieldId);
            }
            default:
                return false;
        }
    }
    /**
     * Only fieldId 0, a change to the whole object, marks the slot dirty and returns true to
     * request a rebind; other field ids are ignored. Every handler below follows the same rule.
     */
    public final boolean onChangeLiveData0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10, which lies outside 0xfdef, so a footer change resets none of this layout's views
     * and only leads to the executeBindingsOn calls.
     */
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x200, also outside 0xfdef, so an app bar change resets none of this layout's views
     * either.
     */
    public final boolean onChangeAppBarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData11(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData13(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

  /**
   * Every variable id is rejected, so no layout variable can be set on this binding.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

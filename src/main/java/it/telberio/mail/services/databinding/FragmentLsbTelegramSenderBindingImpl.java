/*
 * Connects a form of text inputs, two dropdowns and their input layouts to the data-binding
 * runtime, with an app bar and a footer included as child bindings. Observed fields 0 to 14 report
 * changes through onFieldChange, and each handler sets one bit in mDirtyFlags. executeBindings
 * later takes and clears those bits under the object lock. For each set bit it drops that field's
 * observation and pushes null into the matching view's text or error. A full invalidation sets bit
 * 0x10000, which selects every branch and is the only case that attaches the text watchers, and
 * each pass ends by running both child bindings.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.virgiliomailapp.R;

import java.util.Objects;

/**
 * Declares no bindable variables, so all rebinding is driven by dirty bits rather than by
 * setVariable.
 */
public class FragmentLsbTelegramSenderBindingImpl extends FragmentLsbTelegramSenderBinding {

    /**
     * Describes the two included layouts, app_bar and layout_lsb_telegram_footer, which sit inside
     * the root in slot 0 and are mapped to slots 14 and 15.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by resource id rather than by binding tag, mapped to slots 16 and 17.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // The inverse listeners read the edited text, but have no bound variable to write it back to.
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(firstInputEditText);
            Objects.requireNonNull(FragmentLsbTelegramSenderBindingImpl.this);
        }
    };
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(secondInputEditText);
            Objects.requireNonNull(FragmentLsbTelegramSenderBindingImpl.this);
        }
    };
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(thirdInputEditText);
            Objects.requireNonNull(FragmentLsbTelegramSenderBindingImpl.this);
        }
    };
    /**
     * Watches firstDropdown, so from here on a listener's ordinal no longer matches the name of
     * the view it reads.
     */
    public InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(firstDropdown);
            Objects.requireNonNull(FragmentLsbTelegramSenderBindingImpl.this);
        }
    };
    /**
     * Reads fourthInputEditText; this listener and the next carry an ordinal one higher than their
     * view's.
     */
    public InverseBindingListener fifthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(fourthInputEditText);
            Objects.requireNonNull(FragmentLsbTelegramSenderBindingImpl.this);
        }
    };
    public InverseBindingListener sixthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(fifthInputEditText);
            Objects.requireNonNull(FragmentLsbTelegramSenderBindingImpl.this);
        }
    };
    /**
     * Reads secondDropdown, the last of the seven watched views.
     */
    public InverseBindingListener seventhTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(secondDropdown);
            Objects.requireNonNull(FragmentLsbTelegramSenderBindingImpl.this);
        }
    };
    /**
     * Bit n, from 0x1 up to 0x4000, marks local field n as changed, and 0x10000 requests a full
     * rebind; 0x8000 and 0x10000 appear together in every field mask. The initial -1 sets every
     * bit, but the constructor's invalidateAll replaces it with 0x10000.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized to the 18 binding slots that mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The includes land in slots 14 and 15, which the private constructor casts to
        // AppBarBinding and LayoutLsbTelegramFooterBinding.
        sIncludes.setIncludes(0, new String[]{"app_bar", "layout_lsb_telegram_footer"}, new int[]{14, 15}, new int[]{it.telberio.virgiliomailapp.R.layout.app_bar, it.telberio.virgiliomailapp.R.layout.layout_lsb_telegram_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lsb_telegram_sender_nestedScrollView, 16);
        sViewsWithIds.put(R.id.lsb_telegram_sender_building_layout, 17);
    }

    /**
     * mapBindings walks the root once and returns the 18-slot array that the private constructor
     * unpacks.
     */
    public FragmentLsbTelegramSenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentLsbTelegramSenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the local field count, matching localFieldId 0 to 14 in onFieldChange. Views are
        // passed in the superclass's parameter order, not slot order, so slot 10 comes before slot
        // 9.
        super(bindingComponent, root, 15
                , (AppBarBinding) bindings[14]
                , (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[9]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (TextInputEditText) bindings[13]
                , (TextInputLayout) bindings[17]
                , (AppCompatAutoCompleteTextView) bindings[6]
                , (TextInputLayout) bindings[5]
                , (LayoutLsbTelegramFooterBinding) bindings[15]
                , (TextInputEditText) bindings[12]
                , (TextInputLayout) bindings[11]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (NestedScrollView) bindings[16]
                , (AppCompatAutoCompleteTextView) bindings[8]
                , (TextInputLayout) bindings[7]
        );
        // Registers the app bar as a contained binding, so its rebind requests are routed through
        // this binding.
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }
        // Clears the binding tags mapBindings used to find the views in slots 1 to 13; the views
        // in slots 16 and 17 were found by id and are not touched.
        this.firstInputEditText.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInputEditText.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInputEditText.setTag(null);
        this.firstDropdown.setTag(null);
        this.firstDropdownLayout.setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        this.fourthInputEditText.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.fifthInputEditText.setTag(null);
        this.fifthInputLayout.setTag(null);
        this.secondDropdown.setTag(null);
        this.secondDropdownLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can look it up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; bit 0x10000 makes that pass set every text, error and
        // watcher.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a field change that arrives mid-pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unregisters the observed fields that changed
        if ((dirtyFlags & 0x1f77fL) != 0) {
            // The outer mask 0x1f77f leaves out the footer and app bar bits 0x80 and 0x800, so
            // those alone skip this block. For example, onFieldChanged8 sets 0x100, and 0x100 &
            // 0x18100 is nonzero, so only field 8 is dropped here and only fourthInputLayout's
            // error is reset below.
            if ((dirtyFlags & 0x18100L) != 0) {
                updateLiveDataRegistration(8, null);
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                updateLiveDataRegistration(5, null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                updateLiveDataRegistration(2, null);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                updateLiveDataRegistration(3, null);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                updateLiveDataRegistration(6, null);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                updateLiveDataRegistration(4, null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                updateLiveDataRegistration(1, null);
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                updateLiveDataRegistration(9, null);
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                updateLiveDataRegistration(10, null);
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                updateLiveDataRegistration(12, null);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                updateLiveDataRegistration(13, null);
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                updateLiveDataRegistration(14, null);
            }
        }
        // Field bits map to views as follows: 6 sets firstInputEditText's text, 10
        // firstInputLayout's error, 2 and 1 the second pair, 9 thirdInputEditText, 12 and 0 the
        // first dropdown and its layout, 14 and 8 the fourth pair, 3 and 4 the fifth pair, and 13
        // and 5 the second dropdown and its layout; each one passes null.
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInputEditText, null);
        }
        // Only a full invalidation attaches the watchers, so a single field change never
        // re-registers them; each watcher forwards edits to the matching listener field.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstDropdown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fifthTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sixthTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondDropdown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seventhTextListener);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.firstInputLayout.setError(null);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInputEditText, null);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.secondInputLayout.setError(null);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInputEditText, null);
        }
        // The dropdowns are AppCompatAutoCompleteTextView, a TextView subclass, so the same
        // TextView adapter sets their text.
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDropdown, null);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.firstDropdownLayout.setError(null);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInputEditText, null);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.fourthInputLayout.setError(null);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthInputEditText, null);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.fifthInputLayout.setError(null);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDropdown, null);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.secondDropdownLayout.setError(null);
        }
        // Children run after this binding's own views on every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(appBarBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any dirty bit, including 0x80 and 0x800, which executeBindings only
        // clears, or if either child still has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending field bits are replaced by 0x10000, which every
            // mask in executeBindings also tests.
            mDirtyFlags = 0x10000L;
        }
        appBarBinding.invalidateAll();
        footerBinding.invalidateAll();
        // Asks the runtime to schedule a binding pass instead of running executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 7 and 11 are the footer and app bar, and the rest are the observed fields; any id
        // outside 0 to 14 returns false, so the change is not acted on.
        switch (localFieldId) {
            case 0:
                return onFieldChanged0(fieldId);
            case 1:
                return onFieldChanged1(fieldId);
            case 2:
                return onFieldChanged2(fieldId);
            case 3:
                return onFieldChanged3(fieldId);
            case 4:
                return onFieldChanged4(fieldId);
            case 5:
                return onFieldChanged5(fieldId);
            case 6:
                return onFieldChanged6(fieldId);
            case 7:
                return onFooterChanged(fieldId);
            case 8:
                return onFieldChanged8(fieldId);
            case 9:
                return onFieldChanged9(fieldId);
            case 10:
                return onFieldChanged10(fieldId);
            case 11:
                return onAppBarChanged(fieldId);
            case 12:
                return onFieldChanged12(fieldId);
            case 13:
                return onFieldChanged13(fieldId);
            case 14:
                return onFieldChanged14(fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x800 only when fieldId is 0; any other fieldId returns false and leaves
     * mDirtyFlags unchanged.
     */
    public final boolean onAppBarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same shape as onAppBarChanged, but for the footer's bit 0x80.
     */
    public final boolean onFooterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each onFieldChangedN handler below sets bit 1 << N when fieldId is 0. Here N is 0, giving
     * 0x1, which later resets firstDropdownLayout's error.
     */
    public final boolean onFieldChanged0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The numbering skips 7 and 11, which belong to the footer and app bar, so this handler for
     * field 8 sets 0x100.
     */
    public final boolean onFieldChanged8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged12(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged13(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 14 uses the highest field bit, 0x4000, just below the 0x8000 and 0x10000 bits shared
     * by every mask.
     */
    public final boolean onFieldChanged14(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to both children, so their observations use this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

  /**
   * No variables are declared for this layout, so every variableId is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

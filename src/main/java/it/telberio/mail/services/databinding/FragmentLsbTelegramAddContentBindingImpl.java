/*
 * Binds a layout with a title input, an app bar include and a footer include, all under a
 * constraint layout root. The constructor resolves 11 views with mapBindings, registers the two
 * includes as contained bindings and calls invalidateAll. executeBindings then consumes the dirty
 * bits: it resets the title text and error, attaches the title text watcher on a full rebind, and
 * binds both includes last. mDirtyFlags is shared between the change callbacks and
 * executeBindings, and each method that touches it after construction holds this object's lock.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.virgiliomailapp.R;

import java.util.Objects;

public class FragmentLsbTelegramAddContentBindingImpl extends FragmentLsbTelegramAddContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. Index 0 is the root, 1 and 2 are a text input layout and its edit
        // text, 3 and 4 hold the two included bindings, and 5 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes are declared on the root (index 0). Names, binding indices and layout
        // resources match by position, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(0, new String[] {"app_bar", "layout_lsb_telegram_footer"},
                        new int[] {3, 4},
                        new int[] { R.layout.app_bar,
                                R.layout.layout_lsb_telegram_footer});
        // Views with an id get a fixed slot from this map. Slots 1 and 2 are not in it, so
        // mapBindings locates those views by the binding tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrerel.sdk.R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.intro, 6);
        sViewsWithIds.put(R.id.intro1, 7);
        sViewsWithIds.put(R.id.lsb_telegram_add_content_predefined_sentences_button, 8);
        sViewsWithIds.put(R.id.intro2, 9);
        sViewsWithIds.put(R.id.lsb_telegram_add_content_your_text_button, 10);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any bind. Bits 0x1 and 0x2 mark the app bar and footer includes, 0x4 and 0x8 the observable
     * slots 2 and 3, and 0x20 a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Attached as the title field's text watcher in executeBindings, so onChange runs on every
     * edit of that field.
     */
    public InverseBindingListener titleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the text is read but not stored anywhere
            TextViewBindingAdapter.getTextString(FragmentLsbTelegramAddContentBindingImpl.this.titleInput);
            Objects.requireNonNull(FragmentLsbTelegramAddContentBindingImpl.this);
        }
    };

    /**
     * mapBindings walks the root and fills an 11-slot array using sIncludes and sViewsWithIds. The
     * private constructor then casts that array by index.
     */
    public FragmentLsbTelegramAddContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentLsbTelegramAddContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the count of observable slots, matching the four cases of onFieldChange.
        // Each cast index must agree with the slot tables above, or the cast fails at run time.
        super(bindingComponent, root, 4, (AppBarBinding) bindings[3], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[9],
                (LayoutLsbTelegramFooterBinding) bindings[4], (MaterialButton) bindings[8],
                (MaterialButton) bindings[10], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1],
                (NestedScrollView) bindings[5]);
        ViewDataBinding appBarBinding = appBar;
        if (appBarBinding != null) {
            // Making the include a contained binding routes its rebind requests through this
            // binding.
            setContainedBinding(appBarBinding);
        }
        // Clears the binding tag that mapBindings used to find these views by index.
        rootLayout.setTag(null);
        ViewDataBinding footer = footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        titleInput.setTag(null);
        titleLayout.setTag(null);
        // Lets the binding be looked up again from its root view through the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; 0x20 comes only from here, so without it the title field
        // would get no text watcher.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs a slot's bit with 0x10 and 0x20. Example: onChangeLiveData2 alone leaves
        // 0x4, which matches 0x34 but not 0x38. Slot 2's registration is dropped and the title
        // text reset, while the layout error stays as is.
        if ((dirtyFlags & 0x3cL) != 0) {
            if ((dirtyFlags & 0x38L) != 0) {
                // Passing null drops whatever observer slot 3 holds.
                updateLiveDataRegistration(3, null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                updateLiveDataRegistration(2, null);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleInput, null);
        }
        // 0x20 is only set by invalidateAll, so the watcher is attached on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.titleLayout.setError(null);
        }
        // The includes are bound after this layout's own views, even when none of this binding's
        // bits were set.
        executeBindingsOn(appBar);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are nonzero or either include has work. The
        // includes are queried outside the lock.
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
                // Assigns rather than ORs; 0x20 alone satisfies every mask in executeBindings, so
                // any bits already pending are still covered.
                mDirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        footerBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 the app bar, 1 the footer, 2 and 3 the two
        // LiveData slots. The boolean tells the framework whether a rebind is needed.
        switch (localFieldId) {
            case 0 : {
                AppBarBinding appBarObject = (AppBarBinding) object;
                return onChangeAppBarBinding(fieldId);
            }
            case 1 : {
                LayoutLsbTelegramFooterBinding footerObject = (LayoutLsbTelegramFooterBinding) object;
                return onChangeFooterBinding(fieldId);
            }
            case 2 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData2(fieldId);
            }
            case 3 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeLiveData3(fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, sets the bit and returns true. Any other field
     * id is ignored, and the three handlers below follow the same rule.
     */
    public final boolean onChangeAppBarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeFooterBinding(int fieldId) {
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

  /**
   * Returns false for every variable id, so no layout variable can be set on this binding.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

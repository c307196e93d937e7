/*
 * Two-way binds a promo code text field and its error message to an InsertPromoCodeViewModel, and
 * carries an included app bar binding. Changes arrive through onFieldChange and setModel, which
 * set bits in dirtyFlags and request a rebind. executeBindings then reads the model's LiveData,
 * re-registers observers, writes the text and error into the views and runs the app bar's pending
 * work. Text typed by the user flows back through the inverse listener into promoCodeInput, and
 * that LiveData's change re-enters the same cycle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.cart.InsertPromoCodeViewModel;
import it.telberio.mail.services.R;

public final class TextInputFormBinding extends FormBaseBinding2 {

    /**
     * Six slots; slot 0, the root layout, holds the include, and the app_bar binding lands in slot
     * 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(6);
    /**
     * Only slots 4 and 5 come from ids; slots 1 and 2, cast to TextInputLayout and
     * TextInputEditText, are located through their mapping tags.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        INCLUDES.setIncludes(0, new String[]{"app_bar"}, new int[]{3}, new int[]{R.layout.app_bar});
        VIEW_IDS.put(R.id.scrollView3, 4);
        VIEW_IDS.put(R.id.btnAction, 5);
    }

    // Pushes the text typed into the input field back into the view model.
    public final InverseBindingListener     btnActionandroidTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Nothing is written when the model or its promoCodeInput is null, so text
                    // typed before setModel is not kept in the model.
                    String textInput = TextViewBindingAdapter.getTextString(inputField);
                    InsertPromoCodeViewModel model       = TextInputFormBinding.this.model;
                    if ((model == null ? false : true)) {
                        MutableLiveData<java.lang.String> promoCodeInput = model.getPromoCodeInput();
                        if ((promoCodeInput == null ? 0 : 1) != 0) {
                            promoCodeInput.setValue(textInput);
                        }
                    }
                }
            };
    /**
     * Bit 1 is the header binding (local field 0), bit 2 is promoCodeInput (local field 1), bit 4
     * is the error LiveData (local field 2), bit 8 means the model was replaced, and bit 16 means
     * a full invalidate.
     */
    public long dirtyFlags = -1L;

    public TextInputFormBinding(
            View root, DataBindingComponent bindingComponent
    ) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private TextInputFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is the app bar binding, slot 5 the button, slot 2 the edit text and slot 1 its
        // layout.
        super(bindingComponent, root, (AppBarBinding) bindings[3], (MaterialButton) bindings[5],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1]);
        ViewDataBinding binding = headerBinding;
        // setContainedBinding routes the header binding's rebind requests through this binding; it
        // is skipped when slot 3 held nothing.
        if ((binding == null ? false : true)) {
            setContainedBinding(binding);
        }
        // Clears the mapping tags so these views no longer refer to binding slots.
        inputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        inputLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(InsertPromoCodeViewModel Model) {
        // Bit 8 makes the next pass re-read both the input text and the error from the new model
        // and re-register their observers. The text watcher is not reattached, because bit 16
        // stays clear. Observers of this binding get property id 4.
        this.model = Model;
        synchronized (this) {
            dirtyFlags = dirtyFlags | (8L);
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Reached for local field 1, the promoCodeInput registration; bit 2 makes the next pass
     * rewrite only the field text.
     */
    public boolean onChangeViewModelTitle(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | (2L);
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 2, the error LiveData; bit 4 makes the next pass re-read only the
     * error.
     */
    public boolean onChangeViewModelError(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | (4L);
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long localFieldsDirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and causes another pass rather than being lost.
            localFieldsDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String kotlinInputText        = null;
        java.lang.String kotlinErrorText        = null;
        InsertPromoCodeViewModel model                  = this.model;
        MutableLiveData<java.lang.String> viewModelPromoCodeInput = null;
        LiveData<java.lang.String> viewModelError         = null;

        // 0x1e covers bits 2, 4, 8 and 16, which are all the reasons to read the model. Example:
        // after setModel alone the flags are 8, so both inner blocks run; after a typed edit only
        // bit 2 is set, so only the 0x1a block runs.
        if ((localFieldsDirtyFlags & 0x1eL) != 0) {
            if ((localFieldsDirtyFlags & 0x1aL) != 0) {
                if ((model == null ? false : true)) {
                    viewModelPromoCodeInput = model.getPromoCodeInput();
                } else {
                    viewModelPromoCodeInput = null;
                }
                // Registering under local field 1 replaces any earlier observer with one on the
                // current LiveData, or drops it when that is null, so edits are followed only on
                // the current model.
                updateLiveDataRegistration(1, viewModelPromoCodeInput);
                if ((viewModelPromoCodeInput == null ? 0 : 1) != 0) {
                    kotlinInputText = (java.lang.String) viewModelPromoCodeInput.getValue();
                }
            }
            if ((localFieldsDirtyFlags & 0x1cL) != 0) {
                if ((model == null ? false : true)) {
                    // A null model or promo code field leaves the error null, and setError(null)
                    // then clears any shown error.
                    viewModelError = model.getPromoCodeField() != null ? model.getPromoCodeField().getError() : null;
                } else {
                    viewModelError = null;
                }
                updateLiveDataRegistration(2, viewModelError);
                if ((viewModelError == null ? 0 : 1) != 0) {
                    kotlinErrorText = (java.lang.String) viewModelError.getValue();
                }
            }
        }
        if ((localFieldsDirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText skips unchanged text, so the value the inverse
            // listener just wrote back does not get rewritten into the field.
            TextViewBindingAdapter.setText(inputField, kotlinInputText);
        }
        // 0x10 is only set by m(), so the text listener is attached on a full rebind
        if ((localFieldsDirtyFlags & 0x10L) != 0) {
            // With null before, on and after callbacks, the watcher only calls the inverse
            // listener on each text change.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, btnActionandroidTextAttrChanged);
        }
        if ((localFieldsDirtyFlags & 0x1cL) != 0) {
            inputLayout.setError(kotlinErrorText);
        }
        // headerBinding.executePendingBindings() runs on every pass, whatever bits were set.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding's bits are set or the header binding has
            // its own pending work.
            if ((dirtyFlags != 0)) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies every mask in executeBindings, including 0x10, so the next pass
            // rebinds text, error and watcher; the header binding is invalidated too.
            dirtyFlags = 16L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations: 0 is the header binding, 1 is promoCodeInput
        // and 2 is the error LiveData.
        switch (localFieldId) {
            case 2:
                {
                    return onChangeViewModelError((int) fieldId);
                }
            case 1:
                {
                    return onChangeViewModelTitle((int) fieldId);
                }
            case 0:
                {
                    return onChangeHeaderBinding((AppBarBinding) object, (int) fieldId);
                }
        }
        return false;
    }

    private boolean onChangeHeaderBinding(AppBarBinding HeaderBinding, int fieldId) {
        // Only field id 0 from the header sets bit 1.
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | (1L);
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes its LiveData under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, so the model can be set only through setModel.
    return false;
  }
}

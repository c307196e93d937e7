/*
 * Concrete binding for the add-payment row, which has no variables and no observed fields. The
 * static id table tells mapBindings which array slot each view goes in, and the constructor hands
 * those slots to the superclass. The dirty flag only records whether a rebind is still pending,
 * because executeBindings writes nothing to the views.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class PaymentMethodItemAddPaymentBindingImpl extends PaymentMethodItemAddPaymentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the casts in the private constructor: slot 1 becomes
        // addPaymentLabel and slot 2 becomes imageButton. Slot 0 is always the root.
        sparseIntArray.put(R.id.add_payment_method_label, 1);
        sViewsWithIds.put(R.id.imageButton, 2);
    }

    public PaymentMethodItemAddPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array as the root plus the two mapped ids, and no included layouts
        // are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass.
    private PaymentMethodItemAddPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageButton) bindings[2]);
        // invalidateAll replaces this -1 with 1 at the end of the constructor, so
        // hasPendingBindings reports true until the first executeBindings call.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Storing the binding under its own tag key lets it be looked up from the root view later,
        // without touching the plain view tag that was just cleared.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every variable id is rejected.
    return false;
  }
}

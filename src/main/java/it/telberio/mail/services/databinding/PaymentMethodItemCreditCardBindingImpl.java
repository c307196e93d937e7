/*
 * Concrete binding for the credit-card row, which has no variables and no observed fields. Its
 * only work is mapping views and tracking whether a rebind is pending. The static table gives
 * mapBindings a slot for each view id, and the private constructor casts each slot to its widget
 * type. executeBindings just clears the dirty flag.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class PaymentMethodItemCreditCardBindingImpl extends PaymentMethodItemCreditCardBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 holds the radio button, and slots 2 to 5 hold the grid, logo, label and right
        // label in that order. Slot 0 is reserved for the root.
        sparseIntArray.put(R.id.paypal_radio_button, 1);
        sViewsWithIds.put(R.id.all_credit_card_layout, 2);
        sViewsWithIds.put(R.id.credit_card_logo, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.right_label, 5);
    }

    public PaymentMethodItemCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root plus the five ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass.
    private PaymentMethodItemCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the superclass parameters; for example, slot 1 goes
        // into paypalRadioButton after slots 2, 3 and 4 have been passed. A wrong index here would
        // either fail the cast or wire the wrong view.
        super(bindingComponent, root, 0, (GridLayout) bindings[2], (ImageButton) bindings[3], (TextView) bindings[4], (RadioButton) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and requests a rebind, so a newly built binding starts out with
        // pending bindings.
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
    return false;
  }
}

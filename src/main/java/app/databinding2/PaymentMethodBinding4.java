/*
 * Binds one payment method row: a ConstraintLayout root with a radio button, a logo and a label,
 * of which the radio button and the label go to the superclass. It observes nothing and has no
 * variables, so dirtyFlags only marks that a rebind was requested.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class PaymentMethodBinding4 extends PaymentMethodBinding3 {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.credit_card_radio_button, 1);
        viewIdMap.put(R.id.paypal_logo, 2);
        viewIdMap.put(R.id.label, 3);
    }

    public PaymentMethodBinding4(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: root 0, radio button 1, logo 2 and label 3; the logo slot is mapped but not
        // kept.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private PaymentMethodBinding4(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RadioButton) bindings[1],
                (TextView) bindings[3]);
        final ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        final View root2 = view;
        root2.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag, and executeBindings resets it.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending only between an invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The row has no variables, so false is returned for any id.
    return false;
  }
}

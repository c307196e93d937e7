/*
 * Binds a payment choice row to its base class fields: a radio button, and a grid holding a card
 * logo and two labels. The id table places each view in a six-entry slot array, and the private
 * constructor casts the slots in base parameter order. The dirty-flag methods track one
 * full-invalidate bit, with nothing else to bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.mail.services.R;

public final class CreditCardSelectorBinding extends GridBindingBase  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root constraint layout, and the ids fill slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paypal_radio_button, 1);
    sViewsWithIds.put(R.id.all_credit_card_layout, 2);
    sViewsWithIds.put(R.id.credit_card_logo, 3);
    sViewsWithIds.put(R.id.label, 4);
    sViewsWithIds.put(R.id.right_label, 5);
  }

  public CreditCardSelectorBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private CreditCardSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order grid, logo, label, radio, right label takes slots 2, 3, 4, 1 and 5; a
    // ClassCastException follows if a view's type in the layout changes.
    super(bindingComponent, root
      , (android.widget.GridLayout) bindings[2]
      , (android.widget.ImageButton) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.RadioButton) bindings[1]
      , (android.widget.TextView) bindings[5]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so each variable id is refused.
    return false;
  }
}

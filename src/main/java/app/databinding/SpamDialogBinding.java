/*
 * Binds a spam dialog layout with a title, a message, a checkbox and a confirm text, and passes
 * those four views to the superclass under a ConstraintLayout root. No variables are bound, so a
 * rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.CheckBoxCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class SpamDialogBinding extends CheckableItemBinding {
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray _string_array_binding = new SparseIntArray();
    // The ids map to slots 1 to 4. Slot 0 is the root ConstraintLayout, which mapBindings finds
    // without this table.
    _string_array_binding.put(R.id.tv_title_dialog_spam, 1);
    _string_array_binding.put(R.id.tv_message_dialog_spam, 2);
    _string_array_binding.put(R.id.checkbox_dialog_spam, 3);
    _string_array_binding.put(R.id.tv_confirm_dialog_spam, 4);
    sViewIds = _string_array_binding;
  }

  public long dirtyFlags = -1L;

  public SpamDialogBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private SpamDialogBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
    // The argument order differs from the slot order: checkbox (3), confirm (4), message (2), then
    // title (1).
    super(_bindingComponent, _root, (CheckBoxCustomColor) bindings[3], (TextViewCustomColor) bindings[4],
        (TextView) bindings[2], (TextViewCustomColor) bindings[1]);
    ConstraintLayout dialogRoot = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared before this binding is stored on it under the dataBinding
    // id.
    dialogRoot.setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set to 1 so that hasPendingBindings returns true until the scheduled pass clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object variable, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

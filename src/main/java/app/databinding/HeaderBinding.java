/*
 * Binds a header row of back and logout controls plus two texts under a ConstraintLayout. It
 * passes four views to the superclass and keeps the header text only as a local in the
 * constructor. No variables are bound, and the dirty flag only tracks whether a rebind has been
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class HeaderBinding extends ActionRowBinding {
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray _string_array_binding = new SparseIntArray();
    _string_array_binding.put(R.id.btn_back, 1);
    _string_array_binding.put(R.id.header_text, 2);
    _string_array_binding.put(R.id.email_text, 3);
    _string_array_binding.put(R.id.btn_logout, 4);
    sViewIds = _string_array_binding;
  }

  public long dirtyFlags = -1L;

  public HeaderBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
    // Five slots in all. The root ConstraintLayout sits at 0 and is not listed in sViewIds, and
    // the ids btn_back to btn_logout fill slots 1 to 4.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private HeaderBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root,
        (ImageButton) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (ConstraintLayout) bindings[0]);
    TextView headerText = (TextView) bindings[2];
    // Clears the container's layout tag, then registers this binding on the root so that
    // DataBindingUtil.getBinding returns it.
    this.containerLayout.setTag(null);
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
        // Setting 1 makes hasPendingBindings return true until the scheduled executeBindings
        // clears it.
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

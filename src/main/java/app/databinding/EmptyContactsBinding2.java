/*
 * Binds the empty-contacts layout, which has an image and two texts under a root ConstraintLayout,
 * and hands only the root to the superclass. There are no variables, so the only binding state is
 * the dirty flag that tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class EmptyContactsBinding2 extends RootLayoutBinding2 {
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray _string_array_binding = new SparseIntArray();
    _string_array_binding.put(R.id.empty_contacts_image, 1);
    _string_array_binding.put(R.id.empty_contacts_text, 2);
    _string_array_binding.put(R.id.empty_contacts_text_desc, 3);
    sViewIds = _string_array_binding;
  }

  public long dirtyFlags = -1L;

  public EmptyContactsBinding2(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
    // Four slots: the root at 0 and the three ids listed in sViewIds at 1 to 3.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private EmptyContactsBinding2(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
    // This superclass takes the root view first and the binding component last, unlike the other
    // superclass constructors called in this package.
    super(_root, (ConstraintLayout) bindings[0], _bindingComponent);
    ImageView emptyContactsImage = (ImageView) bindings[1];
    TextView emptyContactsText = (TextView) bindings[2];
    TextView emptyContactsTextDesc = (TextView) bindings[3];
    // Clears the root's layout tag, then registers this binding on the root so that
    // DataBindingUtil.getBinding can find it.
    this.rootLayout.setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so clearing the flag is all that a rebind does.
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

/*
 * Binds a layout whose root ConstraintLayout hosts a FragmentContainerView, newsNavHost, and
 * passes that container to the superclass. There are no variables, so its binding pass only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.iol.mail.R;

public final class NewsBinding extends FragmentHostBinding {
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray _string_array_binding = new SparseIntArray();
    // Slot 1 comes from this id. Slot 0, the root, is found by mapBindings without the table.
    _string_array_binding.put(R.id.newsNavHost, 1);
    sViewIds = _string_array_binding;
  }

  public long dirtyFlags = -1L;

  public NewsBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
    // Two slots cover the root and the fragment container.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, sViewIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private NewsBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root, (FragmentContainerView) bindings[1]);
    ConstraintLayout newsRootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag, then registers this binding on the root so that
    // DataBindingUtil.getBinding returns it.
    newsRootLayout.setTag(null);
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
        // The flag stays 1 until executeBindings runs, so hasPendingBindings reports true in the
        // meantime.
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

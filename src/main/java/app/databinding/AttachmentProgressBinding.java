/*
 * Connects the progress-detail layout's views to typed fields. The constructor maps nine view
 * slots, passes six of them to the superclass and tags the root with this binding. No variables or
 * expressions are bound, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.iol.mail.R;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class AttachmentProgressBinding extends ProgressDetailBinding {
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray _string_array_binding = new SparseIntArray();
    // Slots 1 to 8 come from these ids. Slot 0, the root ConstraintLayout, is not listed and is
    // found by mapBindings without this table.
    _string_array_binding.put(R.id.scrollview, 1);
    _string_array_binding.put(R.id.content, 2);
    _string_array_binding.put(R.id.title, 3);
    _string_array_binding.put(R.id.attachment_name, 4);
    _string_array_binding.put(R.id.progress, 5);
    _string_array_binding.put(R.id.percentage, 6);
    _string_array_binding.put(R.id.total_size, 7);
    _string_array_binding.put(R.id.btn_cancel, 8);
    sViewIds = _string_array_binding;
  }

  public long dirtyFlags = -1L;

  public AttachmentProgressBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private AttachmentProgressBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root,
        (TextView) bindings[4],
        (TextViewCustomColor) bindings[8],
        (TextView) bindings[6],
        (LinearProgressIndicator) bindings[5],
        (TextView) bindings[3],
        (TextView) bindings[7]);
    LinearLayout content = (LinearLayout) bindings[2];
    NestedScrollView scrollview = (NestedScrollView) bindings[1];
    ConstraintLayout progressDetailRootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag. The next line then registers this binding on the root so that
    // DataBindingUtil.getBinding can return it.
    progressDetailRootLayout.setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so the only work is marking the binding clean, which makes
        // hasPendingBindings return false again.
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
        // Bit 1 is the only flag used, and it stays set until executeBindings runs.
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
    // Returns false for every id, so no variable can be set on this binding.
    return false;
  }
}

/*
 * Concrete binding for a snackbar layout of a card, an icon and a message inside a root constraint
 * layout. It maps the view tree once, passes all four views to the SnackbarLayoutBinding
 * superclass, and tracks only whether the initial bind is pending. There are no variables, so
 * setVariable and onFieldChange always return false, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.R;

public final class SnackbarBinding extends SnackbarLayoutBinding {
  /**
   * Id to slot map for mapBindings; slot 0 is the root and has no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Single flag 0x1; the initial -1 keeps hasPendingBindings true until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.snackbar_view, 1);
    sViewsWithIds.put(R.id.snackbar_icon, 2);
    sViewsWithIds.put(R.id.snackbar_message, 3);
  }

  public SnackbarBinding(View root, DataBindingComponent bindingComponent) {
    // 4 slots: the root plus the three id'd views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SnackbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Every slot is used: 2 is the icon, 0 the root, 3 the message and 1 the card.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (CardView) bindings[1]
        );
    // rootLayout is slot 0, so this clears the tag that mapBindings read on the root.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets bit 0x1 and requests a rebind, so a new binding reports pending work until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

/*
 * Binds an empty-cart layout whose root ScrollView contains nested ConstraintLayouts, an image,
 * texts and one button. The public constructor maps an eight-slot array from sViewsWithIds. The
 * private one hands the button in slot 7 to the superclass, type-checks the other mapped views
 * through casts, tags the root and starts invalidated. Nothing here is bound to data: setVariable
 * accepts no variable, onFieldChange observes nothing and executeBindings only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class EmptyCartBinding extends AbstractActionButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * The constructor's invalidateAll overwrites this with 0x1, so hasPendingBindings returns true
   * until the first executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyCartConstraintLayout, 1);
    sViewsWithIds.put(R.id.emptyCartTopLayout, 2);
    sViewsWithIds.put(R.id.imageView3, 3);
    sViewsWithIds.put(R.id.txtEmptyCartOps, 4);
    sViewsWithIds.put(R.id.txtEmptyCart, 5);
    sViewsWithIds.put(R.id.empty_cart_subtitle, 6);
    sViewsWithIds.put(R.id.buySomething, 7);
  }

  public EmptyCartBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private EmptyCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MaterialButton) bindings[7]
      );
    ConstraintLayout emptyCartConstraintLayout = (ConstraintLayout) bindings[1];
    TextView emptyCartSubtitle = (TextView) bindings[6];
    ConstraintLayout emptyCartTopLayout = (ConstraintLayout) bindings[2];
    ImageView emptyCartImage = (ImageView) bindings[3];
    TextView emptyCartText = (TextView) bindings[5];
    TextView emptyCartOpsText = (TextView) bindings[4];
    ((ScrollView) bindings[0]).setTag(null);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, which signals that the variable was not set.
    return false;
  }
}

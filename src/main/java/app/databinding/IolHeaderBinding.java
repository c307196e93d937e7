/*
 * Concrete binding for a header with an image and two text views and no binding expressions. It
 * maps four slots and hands the typed views to ImageTitleBinding. Its dirty-flag methods only
 * track whether a full invalidation is waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class IolHeaderBinding extends ImageTitleBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // The slots given below must match the casts in the constructor: header_text is slot 1, the
    // description slot 2 and the image slot 3, with the root at slot 0.
    final int headerImageId = R.id.header_image;
    final int descriptionId = R.id.header_no_iol_description;
    final int headerTextId = R.id.header_text;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(headerTextId, 1);
    sViewsWithIds.put(descriptionId, 2);
    sViewsWithIds.put(headerImageId, 3);
  }

  public long mDirtyFlags = -1L;

  public IolHeaderBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private IolHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2 (the description) is passed before slot 1 (header_text), so the two TextView
    // arguments are not in slot order; keep the pairing when editing either side.
    super(root, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1],
        (ConstraintLayout) bindings[0], bindingComponent);
    final ConstraintLayout container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    // Registers this binding on the root so the library can look it up from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding,this);

    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so executing only marks the binding clean.
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only value ever set; any nonzero value makes hasPendingBindings report true.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
    switch (localFieldId) {
    // Every field change returns false, so none triggers a rebind.
    case 0 :
    {
      return false;
    }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

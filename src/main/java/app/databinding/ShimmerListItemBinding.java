/*
 * Concrete binding for a list placeholder made of four ShimmerFrameLayout views inside a
 * ConstraintLayout. It maps five slots and casts each shimmer view by its slot. It has no bound
 * data, so its dirty flag only shows whether an invalidation is waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.iol.mail.R;

public final class ShimmerListItemBinding extends AbstractSimpleBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    final int sizeShimmerId = R.id.size_shimmer;
    final int nameShimmerId = R.id.name_shimmer;
    final int imageShimmerId = R.id.image_shimmer;
    final int senderShimmerId = R.id.sender_shimmer;

    // Slots 1 to 4 are image, name, sender and size, in that order; the casts in the constructor
    // rely on this numbering.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(imageShimmerId, 1);
    sViewsWithIds.put(nameShimmerId, 2);
    sViewsWithIds.put(senderShimmerId, 3);
    sViewsWithIds.put(sizeShimmerId, 4);
  }

  public long mDirtyFlags = -1L;

  public ShimmerListItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // Five slots: the four shimmer views above plus the root container at slot 0.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ShimmerListItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast checks that the layout has a ShimmerFrameLayout at that id; any other view type
    // there throws ClassCastException during construction.
    final ShimmerFrameLayout imageShimmer = (ShimmerFrameLayout) bindings[1];
    final ShimmerFrameLayout nameShimmer = (ShimmerFrameLayout) bindings[2];
    final ShimmerFrameLayout senderShimmer = (ShimmerFrameLayout) bindings[3];
    final ShimmerFrameLayout sizeShimmer = (ShimmerFrameLayout) bindings[4];
    final ConstraintLayout container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    // Lets the library find this binding from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding,this);

    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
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
      // 1 is the only value set here, and executeBindings clears it without changing any view.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
    switch (localFieldId) {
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

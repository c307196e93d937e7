/*
 * Binds a list screen whose root ConstraintLayout wraps an inner ConstraintLayout holding an
 * included header layout, plus a RecyclerView and a footer view. The public constructor has
 * mapBindings fill a five-slot array from sIncludes and sViewsWithIds. The private one passes the
 * header binding, the RecyclerView and the root to the superclass, makes the header a contained
 * binding and starts fully invalidated. Header changes arrive through onFieldChange and set a
 * dirty bit. executeBindings clears the bits and runs the header's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.mail.services.R;


public final class ClubProductsListBinding extends AbstractRecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // bit 0: the included header changed, bit 1: full invalidation
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include lives inside the view in slot 1 and its binding lands in slot 2. Slots 3 and 4
    // come from the id map, and slot 0 is the root.
    sIncludes.setIncludes(1, 
        new String[] {"layout_libero_club_products_list_header"}, 
        new int[] {2}, new int[] { R.layout.layout_libero_club_products_list_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.club_prods_list_recyclerView, 3);
    sViewsWithIds.put(R.id.footer_view, 4);
  }

  public ClubProductsListBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ClubProductsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ImageTextBindingBase) bindings[2]
      , (RecyclerView) bindings[3], (ConstraintLayout) bindings[0]
      );
    View footerView = (View) bindings[4];
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding on the root lets DataBindingUtil.getBinding return it for the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // local field 0 is the included header; field id 0 means all of its properties changed
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    ImageTextBindingBase changedHeader = (ImageTextBindingBase) object;
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

/*
 * Concrete binding for a dialog with a title, a category list and two buttons. It maps the view
 * tree once, passes the found views to the ContentListBinding superclass, and then only tracks
 * whether an initial bind is pending. With no variables or observables, setVariable rejects every
 * id, onFieldChange ignores every event, and executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;

public final class CategoryDialogBinding extends ContentListBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root and has
   * no entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 is the only flag; starting at -1 (all bits set) makes hasPendingBindings report true
   * until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.category_list, 3);
    sViewsWithIds.put(R.id.btn_move_to_folder, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
  }

  public CategoryDialogBinding(View root, DataBindingComponent bindingComponent) {
    // 6 is the array size: the root in slot 0 plus the five id'd views in slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CategoryDialogBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    // Only slots 5, 4 and 3 reach the superclass; slots 1 and 2 (content and title) are found by
    // mapBindings but held by no field.
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (RecyclerView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under the library's dataBinding key so it can be looked
    // up from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Always false, because this layout declares no variables to accept.
    return false;
  }
}

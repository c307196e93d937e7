/*
 * Binds a user-filter screen: a label and a RecyclerView inside a scroll view, under an included
 * toolbar layout held as a child binding. It has no variables of its own, so invalidation, pending
 * checks, execution and the lifecycle owner are all forwarded to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class FilterUsersBinding extends AbstractRecyclerScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots; slot 1 holds the toolbar included under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 hold views found by id.
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.label1, 4);
    sViewsWithIds.put(R.id.rv_filter_users, 5);
  }

  public long mDirtyFlags = -1L;

  public FilterUsersBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FilterUsersBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextViewCustomColor) bindings[4], (RecyclerView) bindings[5],
        (NestedScrollView) bindings[2], (ButtonPanelBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Routes the toolbar's rebind requests through this binding.
    setContainedBinding(this.toolbar);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The child is checked outside the lock, after this binding's own flags.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 is 0x4, the full-invalidation bit; bit 0x1 is left for toolbar changes.
      mDirtyFlags = 4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  // Local field 0 is the included toolbar; any change to it marks this binding dirty.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    // Only field id 0 marks bit 0x1; any other field id reports no change.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The flags are cleared without being read, so every pass only runs the toolbar's pending
      // bindings.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbar);
  }

  /**
   * The empty body makes refresh do nothing for this binding.
   */
  @Override
  public final void refresh() {
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner as this binding.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

/*
 * Concrete binding for a list screen whose layout includes a header with its own binding. The
 * static tables tell mapBindings which slots are plain views and that slot 1 is filled with the
 * included layout's binding. The constructor registers that child, and invalidation, pending-work
 * checks, lifecycle owner changes and executeBindings are each forwarded to it. Dirty bit 0x1
 * records a change the child reported and bit 0x2 a full invalidation; executeBindings clears
 * both, then runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;

public final class MainFragmentBinding extends RecyclerBaseBinding {
  /**
   * Describes the include: the view in slot 0 contains one included layout whose binding goes into
   * slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    final String[] includedLayouts = new String[1];
    includedLayouts[0] = "main_header_mail";
    // 8 binding slots, matching the size passed to mapBindings in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, includedLayouts, new int[] {1}, new int[] {R.layout.main_header_mail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollViewContainer, 2);
    sViewsWithIds.put(R.id.message_list, 3);
    sViewsWithIds.put(R.id.no_mails_box, 4);
    sViewsWithIds.put(R.id.img_sad, 5);
    sViewsWithIds.put(R.id.no_contacts, 6);
    sViewsWithIds.put(R.id.snackbar_bottom, 7);
  }

  public MainFragmentBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MainFragmentBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    // Slots 2, 4, 5 and 6 are located but not passed on; slot 7 is typed only as a plain View.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (View) bindings[7]
        , (TitleToolbarBinding) bindings[1]
        );
    this.layoutContainer.setTag(null);
    // Link the included layout's binding back to this one
    ViewDataBinding binding = this.includedLayout;
    if (binding != null) {
      // Ties the child to this parent so the child's rebind requests are routed through this
      // binding instead of scheduling on their own.
      setContainedBinding(binding);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full rebind also refreshes the included header.
    this.includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (this.includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so anything lifecycle-aware in the included layout follows this
    // screen's lifecycle.
    this.includedLayout.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; events for any other local field return false and
    // cause no rebind.
    switch (localFieldId) {
      case 0: {
        return includedLayout_((TitleToolbarBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean includedLayout_(TitleToolbarBinding IncludedLayout, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1 and returns true; any other id is ignored.
      case 0: {
        synchronized(this) {
          this.dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // This binding has no expressions of its own, so the remaining work is to run the child's
    // pending bindings.
    executeBindingsOn(this.includedLayout);
  }
  /* flag mapping
      flag 0 (0x1L): includedLayout
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

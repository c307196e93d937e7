/*
 * Binds a layout whose root ConstraintLayout holds an included app bar layout, a TabLayout and a
 * ViewPager2, and hands those three to the superclass. The public constructor has mapBindings fill
 * a four-slot array from the two static tables. The private constructor casts the slots, links the
 * included binding as a child and starts fully invalidated. After that, changes reported by the
 * included binding set a dirty bit through onFieldChange. executeBindings clears the bits and runs
 * the child's pending bindings, since it writes no values of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.R;

public final class AppBarClubBinding3 extends AbstractTabsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // bit 0: the included app bar changed, bit 1: full invalidation
  public long mDirtyFlags = -1L;

  static {
    // Four slots: 0 is the root, 1 the included app bar, and 2 and 3 the id-mapped views. The
    // include sits inside the view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"app_bar_club"}, 
        new int[] {1}, new int[] { R.layout.app_bar_club});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public AppBarClubBinding3(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AppBarClubBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (AppBarClubBinding) bindings[1], (TabLayout) bindings[2]
      , (ViewPager2) bindings[3]
      );
    // Registering the include as a contained binding makes this binding its parent, so the child's
    // rebind requests are routed through here.
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Either bit counts as pending. For example, invalidateAll sets 0x2 and a later child
        // change ORs in 0x1, giving 0x3 until executeBindings resets it to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // local field 0 is the included app bar; field id 0 means all of its properties changed
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    AppBarClubBinding changedBinding = (AppBarClubBinding) object;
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
    executeBindingsOn(includedBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

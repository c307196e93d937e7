/*
 * Binds a loading placeholder made of eleven copies of one included row layout, separated by ten
 * divider views inside a ConstraintLayout. Each pass fans out to the rows: hasPendingBindings,
 * invalidateAll and executeBindings visit every row binding. The rows are registered as children,
 * so their change reports reach this binding. mDirtyFlags gives bits 0x1 through 0x400 to local
 * fields 0 through 10 and bit 0x800 to a full invalidation. There are no layout variables, so
 * execution clears the flags without reading them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ContactsFieldShimmerBinding extends AbstractMultiRowBinding {
  /**
   * Slot 0 is the root; slots 1 through 11 each hold a binding of the same included row layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The three arrays are matched by index: the n-th layout name, slot and layout resource
    // together describe the n-th include, and all of them are hosted by the root.
    sIncludes.setIncludes(0, new String[] {"contacts_field_item_shimmer", "contacts_field_item_shimmer", "contacts_field_item_shimmer", "contacts_field_item_shimmer", "contacts_field_item_shimmer", "contacts_field_item_shimmer", "contacts_field_item_shimmer", "contacts_field_item_shimmer", "contacts_field_item_shimmer", "contacts_field_item_shimmer", "contacts_field_item_shimmer"}, new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[] {R.layout.contacts_field_item_shimmer, R.layout.contacts_field_item_shimmer, R.layout.contacts_field_item_shimmer, R.layout.contacts_field_item_shimmer, R.layout.contacts_field_item_shimmer, R.layout.contacts_field_item_shimmer, R.layout.contacts_field_item_shimmer, R.layout.contacts_field_item_shimmer, R.layout.contacts_field_item_shimmer, R.layout.contacts_field_item_shimmer, R.layout.contacts_field_item_shimmer});
    // The dividers take slots 12 to 21, after the row slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider1, 12);
    sViewsWithIds.put(R.id.divider2, 13);
    sViewsWithIds.put(R.id.divider3, 14);
    sViewsWithIds.put(R.id.divider4, 15);
    sViewsWithIds.put(R.id.divider5, 16);
    sViewsWithIds.put(R.id.divider6, 17);
    sViewsWithIds.put(R.id.divider7, 18);
    sViewsWithIds.put(R.id.divider8, 19);
    sViewsWithIds.put(R.id.divider9, 20);
    sViewsWithIds.put(R.id.divider10, 21);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x800.
   */
  public long mDirtyFlags = -1L;

  public ContactsFieldShimmerBinding(View root, DataBindingComponent bindingComponent) {
    // Twenty-two slots: the root, eleven rows and ten dividers.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ContactsFieldShimmerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The arguments follow the sorted order of the names, so divider10 (slot 21) comes right after
    // divider1, and row10 and row11 (slots 10 and 11) come right after row1; each cast must match
    // the type of its slot.
    super(bindingComponent, root, (ConstraintLayout) bindings[0],
        (View) bindings[12], (View) bindings[21], (View) bindings[13], (View) bindings[14],
        (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18],
        (View) bindings[19], (View) bindings[20],
        (ViewOnlyBinding) bindings[1], (ViewOnlyBinding) bindings[10], (ViewOnlyBinding) bindings[11],
        (ViewOnlyBinding) bindings[2], (ViewOnlyBinding) bindings[3], (ViewOnlyBinding) bindings[4],
        (ViewOnlyBinding) bindings[5], (ViewOnlyBinding) bindings[6], (ViewOnlyBinding) bindings[7],
        (ViewOnlyBinding) bindings[8], (ViewOnlyBinding) bindings[9]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Every row is registered as a child so that its rebind requests are routed through this
    // binding.
    setContainedBinding(this.row1);
    setContainedBinding(this.row10);
    setContainedBinding(this.row11);
    setContainedBinding(this.row2);
    setContainedBinding(this.row3);
    setContainedBinding(this.row4);
    setContainedBinding(this.row5);
    setContainedBinding(this.row6);
    setContainedBinding(this.row7);
    setContainedBinding(this.row8);
    setContainedBinding(this.row9);
    // Lets DataBindingUtil.getBinding recover this binding from the root view.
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
    // Returns on the first pending source: this binding's own flags first, then rows 1 to 11 in
    // order. The lock is held only for the flag check.
    if (row1.hasPendingBindings()) {
      return true;
    }
    if (row2.hasPendingBindings()) {
      return true;
    }
    if (row3.hasPendingBindings()) {
      return true;
    }
    if (row4.hasPendingBindings()) {
      return true;
    }
    if (row5.hasPendingBindings()) {
      return true;
    }
    if (row6.hasPendingBindings()) {
      return true;
    }
    if (row7.hasPendingBindings()) {
      return true;
    }
    if (row8.hasPendingBindings()) {
      return true;
    }
    if (row9.hasPendingBindings()) {
      return true;
    }
    if (row10.hasPendingBindings()) {
      return true;
    }
    if (row11.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 2048 is 0x800, that is 1 << 11, the bit just above the eleven per-field bits, so a full
      // invalidation never collides with a row change.
      mDirtyFlags = 2048L;
    }
    // Each row is invalidated as well, so the next pass rebinds it from scratch.
    row1.invalidateAll();
    row2.invalidateAll();
    row3.invalidateAll();
    row4.invalidateAll();
    row5.invalidateAll();
    row6.invalidateAll();
    row7.invalidateAll();
    row8.invalidateAll();
    row9.invalidateAll();
    row10.invalidateAll();
    row11.invalidateAll();
    // Asks for a single rebind after the flags and all the rows are marked.
    requestRebind();
  }

  // Each local field is one included row; a change marks its own dirty bit.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        // For local field 0, only field id 0 counts, and it sets bit 0x1.
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      // Local fields 1 to 10 go to the matching onChangeRowN helper; any id above 10 falls to the
      // default and reports no change.
      case 1 :
        return onChangeRow1(fieldId);
      case 2 :
        return onChangeRow2(fieldId);
      case 3 :
        return onChangeRow3(fieldId);
      case 4 :
        return onChangeRow4(fieldId);
      case 5 :
        return onChangeRow5(fieldId);
      case 6 :
        return onChangeRow6(fieldId);
      case 7 :
        return onChangeRow7(fieldId);
      case 8 :
        return onChangeRow8(fieldId);
      case 9 :
        return onChangeRow9(fieldId);
      case 10 :
        return onChangeRow10(fieldId);
      default :
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The flags are only cleared, never read: with no variables, this binding has nothing of its
      // own to set, so each pass only forwards to the rows.
      mDirtyFlags = 0L;
    }
    // Rows run in order 1 to 11, and each applies only its own pending work.
    executeBindingsOn(row1);
    executeBindingsOn(row2);
    executeBindingsOn(row3);
    executeBindingsOn(row4);
    executeBindingsOn(row5);
    executeBindingsOn(row6);
    executeBindingsOn(row7);
    executeBindingsOn(row8);
    executeBindingsOn(row9);
    executeBindingsOn(row10);
    executeBindingsOn(row11);
  }

  /**
   * Local field N sets bit 1 << N only for field id 0; for example, row 1 gives 1 << 1 = 0x2. The
   * return inside synchronized releases the lock as it exits.
   */
  public final boolean onChangeRow1(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  /**
   * Local field 2: bit 1 << 2 = 0x4.
   */
  public final boolean onChangeRow2(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeRow3(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  /**
   * Local field 4: bit 1 << 4 = 0x10.
   */
  public final boolean onChangeRow4(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeRow5(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }

  /**
   * Local field 6: bit 1 << 6 = 0x40.
   */
  public final boolean onChangeRow6(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeRow7(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x80L;
          return true;
      }
    }
    return false;
  }

  /**
   * Local field 8: bit 1 << 8 = 0x100.
   */
  public final boolean onChangeRow8(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x100L;
          return true;
      }
    }
    return false;
  }

  public final boolean onChangeRow9(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x200L;
          return true;
      }
    }
    return false;
  }

  /**
   * Local field 10: bit 1 << 10 = 0x400, the highest per-field bit, one step below the 0x800
   * full-invalidation bit.
   */
  public final boolean onChangeRow10(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x400L;
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected and nothing is stored.
    return false;
  }
}

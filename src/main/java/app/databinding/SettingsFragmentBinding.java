/*
 * Concrete binding for a long settings screen that includes a panel layout with its own binding.
 * mapBindings fills 50 slots: slot 0 is the root, slot 1 holds the included ButtonPanelBinding,
 * and slots 2 to 49 hold the id'd views. The constructor registers the included binding as a
 * child, so invalidation, pending-work checks, lifecycle owner changes and executeBindings all
 * reach it. Dirty bit 0x1 records a change reported by the child and bit 0x2 a full invalidation;
 * executeBindings clears both, then runs the child's bindings, since this layout binds no
 * expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.widget.SwitchCustomColor;

public final class SettingsFragmentBinding extends GeneralSettingsBinding {
  /**
   * Describes the single include: the root in slot 0 contains one included layout whose binding
   * fills slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings is true until executeBindings first clears
   * it.
   */
  public long dirtyFlags = -1L;

  static {
    final String[] includedLayouts = new String[1];
    includedLayouts[0] = "toolbar_transparent";
    // 50 slots, the same size passed to mapBindings; the slots in the table below run from 2 to
    // 49.
    sIncludes = new ViewDataBinding.IncludedLayouts(50);
    sIncludes.setIncludes(0, includedLayouts, new int[] {1}, new int[] {R.layout.toolbar_transparent});
    // Each id here maps to a fixed slot; changing a slot number also requires changing the
    // matching index in the superclass call below, or the casts there fail.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.contacts_layout, 4);
    sViewsWithIds.put(R.id.label_contacts, 5);
    sViewsWithIds.put(R.id.tv_contacts, 6);
    sViewsWithIds.put(R.id.contacts_btn, 7);
    sViewsWithIds.put(R.id.notification_layout, 8);
    sViewsWithIds.put(R.id.label_1, 9);
    sViewsWithIds.put(R.id.tv_notification, 10);
    sViewsWithIds.put(R.id.notification_btn, 11);
    sViewsWithIds.put(R.id.synchronization_container, 12);
    sViewsWithIds.put(R.id.synchronization_layout, 13);
    sViewsWithIds.put(R.id.label_synchronization, 14);
    sViewsWithIds.put(R.id.tv_synchronization, 15);
    sViewsWithIds.put(R.id.synchronization_btn, 16);
    sViewsWithIds.put(R.id.folder_layout, 17);
    sViewsWithIds.put(R.id.label_2, 18);
    sViewsWithIds.put(R.id.tv_folder, 19);
    sViewsWithIds.put(R.id.folder_btn, 20);
    sViewsWithIds.put(R.id.action_layout, 21);
    sViewsWithIds.put(R.id.label_3, 22);
    sViewsWithIds.put(R.id.tv_action, 23);
    sViewsWithIds.put(R.id.action_button, 24);
    sViewsWithIds.put(R.id.filter_container, 25);
    sViewsWithIds.put(R.id.filter_layout, 26);
    sViewsWithIds.put(R.id.label_4, 27);
    sViewsWithIds.put(R.id.tv_filter, 28);
    sViewsWithIds.put(R.id.filter_btn, 29);
    sViewsWithIds.put(R.id.ccn_container, 30);
    sViewsWithIds.put(R.id.ccn_layout, 31);
    sViewsWithIds.put(R.id.label_5, 32);
    sViewsWithIds.put(R.id.tv_ccn, 33);
    sViewsWithIds.put(R.id.ccn_btn, 34);
    sViewsWithIds.put(R.id.rotation_container, 35);
    sViewsWithIds.put(R.id.rotation_layout, 36);
    sViewsWithIds.put(R.id.label_6, 37);
    sViewsWithIds.put(R.id.tv_rotation, 38);
    sViewsWithIds.put(R.id.rotation_btn, 39);
    sViewsWithIds.put(R.id.audio_container, 40);
    sViewsWithIds.put(R.id.audio_layout, 41);
    sViewsWithIds.put(R.id.label_7, 42);
    sViewsWithIds.put(R.id.tv_audio, 43);
    sViewsWithIds.put(R.id.audio_btn, 44);
    sViewsWithIds.put(R.id.icon_container, 45);
    sViewsWithIds.put(R.id.icon_layout, 46);
    sViewsWithIds.put(R.id.icon_btn, 47);
    sViewsWithIds.put(R.id.label_8, 48);
    sViewsWithIds.put(R.id.tv_icon, 49);
  }

  public SettingsFragmentBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the tree once and fills the array using sIncludes and sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
  }

  private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only eleven slots reach the superclass: 21, 34, 4, 25, 26, 17, 8, 39, 2, 13 and 1. Labels,
    // text views and most buttons are located but held by no field.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[21]
        , (SwitchCustomColor) bindings[34]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[25]
        , (ConstraintLayout) bindings[26]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[8]
        , (SwitchCustomColor) bindings[39]
        , (NestedScrollView) bindings[2]
        , (ConstraintLayout) bindings[13]
        , (ButtonPanelBinding) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Link the included toolbar's binding back to this one
    ViewDataBinding binding = this.includedBinding;
    if (binding != null) {
      // Ties the child to this parent so the child's rebind requests go through this binding.
      setContainedBinding(binding);
    }
    // Stores this binding on the root view under the library's dataBinding key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 with plain assignment also drops any 0x1 set earlier, since a full rebind
      // covers it.
      this.dirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind also refreshes the included panel.
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock: pending work in the child counts as pending here.
    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the child so both bindings follow one lifecycle.
    this.includedBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; other ids return false and trigger no rebind.
    switch (localFieldId) {
      case 0: {
        return includedBinding_((ButtonPanelBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean includedBinding_(ButtonPanelBinding IncludedBinding, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks bit 0x1 and returns true; other ids are ignored.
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
    // With no expressions of its own, the only work left is running the child's pending bindings.
    executeBindingsOn(this.includedBinding);
  }
  /* flag mapping
      flag 0 (0x1L): includedBinding
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false: this layout declares no variables.
    return false;
  }
}

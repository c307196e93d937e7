/*
 * Builds the 8-slot view array for a layout with one included toolbar and forwards binding work to
 * that toolbar. Slot 0 is the root, slot 1 is the include, and slots 2 to 7 come from viewIdMap;
 * the private constructor casts them in the order the base constructor expects. dirtyFlags holds
 * only 0x1 for a toolbar change and 0x2 for invalidate-all. setVariable accepts no variable and
 * returns false for every id.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentColorUsersBindingImpl extends FragmentColorUsersBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
  
  @Nullable
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    // Places the include in the root view, slot 0, with its binding at slot 1.
    includedLayouts.setIncludes(0, new String[] { "toolbar_transparent" }, new int[] { 1 }, new int[] { R.layout.toolbar_transparent });
    viewIdMap = new SparseIntArray();
    // These slots must match the casts in the private constructor: label_1 at 5 is cast to
    // TextViewCustomColor, and rv_color_users at 7 to RecyclerView.
    viewIdMap.put(R.id.scrollview, 2);
    viewIdMap.put(com.melrerel.sdk.R.id.content, 3);
    viewIdMap.put(R.id.active_for_layout, 4);
    viewIdMap.put(R.id.label_1, 5);
    viewIdMap.put(R.id.first_separator, 6);
    viewIdMap.put(R.id.rv_color_users, 7);
  }
  
  public FragmentColorUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the highest slot, 7, plus one, and matches the IncludedLayouts size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }
  
  // Receives the views mapped from the layout, indexed as in viewIdMap
  private FragmentColorUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the toolbar binding, which onFieldChange sees as id 0.
    super(bindingComponent, root, 1, (ConstraintLayout)bindings[4], (RelativeLayout)bindings[3], (ViewCustomColor)bindings[6], (TextViewCustomColor)bindings[5], (RecyclerView)bindings[7], (NestedScrollView)bindings[2], (ToolbarTransparentBinding)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the root's plain tag; the binding is attached below under the R.id.dataBinding key
    // instead.
    this.rootLayout.setTag(null);
    ViewDataBinding viewDataBinding = this.toolbarBinding;
    if (viewDataBinding != null)
      viewDataBinding.P2 = this; 
    root.setTag(R.id.dataBinding, this);
    // Called last so every field is assigned before the first rebind is scheduled.
    invalidateAll();
  }
  
  /**
   * Returns true only for field id 0, after setting bit 0x1; any other id leaves dirtyFlags
   * unchanged.
   */
  public final boolean onChangeToolbarBinding(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing in this layout is bound to expressions, so clearing the flags is the whole local
      // step.
      this.dirtyFlags = 0L;
    } 
    this.toolbarBinding.executePendingBindings();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Reached only when this binding's own flags are zero.
    return this.toolbarBinding.hasPendingBindings();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags, so a pending 0x1 becomes 0x2.
      this.dirtyFlags = 2L;
    } 
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar binding, is observed here.
    if (localFieldId != 0)
      return false; 
    return onChangeToolbarBinding(fieldId);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding makes the included binding observe with the same owner as this one.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are accepted, so every call reports that the variable was not set.
    return false;
  }
}

/*
 * Builds the layout's view array from the inflated root and wires in an included toolbar binding.
 * The static block registers the include at slot 1 and maps nine view ids to slots 2 to 10; the
 * private constructor casts those slots into the base-class arguments. The layout binds no
 * expressions of its own, so dirtyFlags tracks only the toolbar change bit 0x1 and the
 * invalidate-all bit 0x2. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * each forward to the toolbar binding.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.ui.color.TickSeekbar;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentColorBindingImpl extends FragmentColorBinding {
  /**
   * Sized 11, the same count passed to mapBindings, so slots 0 to 10 exist.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
  
  @Nullable
  public static final SparseIntArray viewIdMap;
  
  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
   * 0x2.
   */
  public long dirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    // Puts the toolbar_transparent include inside the view at slot 0, the root, and stores its
    // binding at slot 1, which the constructor casts to ToolbarTransparentBinding.
    includedLayouts.setIncludes(0, new String[] { "toolbar_transparent" }, new int[] { 1 }, new int[] { R.layout.toolbar_transparent });
    viewIdMap = new SparseIntArray();
    // Each entry maps a view id to its slot in the bindings array. These slot numbers must agree
    // with the casts in the private constructor; for example, btn_confirm at 10 becomes the
    // ButtonCustomColor argument.
    viewIdMap.put(R.id.scrollview, 2);
    viewIdMap.put(com.melrerel.sdk.R.id.content, 3);
    viewIdMap.put(R.id.label1, 4);
    viewIdMap.put(R.id.toolbar_color_example, 5);
    viewIdMap.put(R.id.appbar_icons, 6);
    viewIdMap.put(R.id.label2, 7);
    viewIdMap.put(R.id.imageView2, 8);
    viewIdMap.put(R.id.tickSeekbar, 9);
    viewIdMap.put(R.id.btn_confirm, 10);
  }
  
  public FragmentColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an 11-slot array: the root at 0, the included binding
    // at 1 and the mapped views at 2 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }
  
  // Receives the views mapped from the layout, indexed as in viewIdMap
  private FragmentColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as localFieldCount because the toolbar binding is the single observed field, which
    // onFieldChange sees as local id 0.
    super(bindingComponent, root, 1, (ImageView)bindings[6], (ButtonCustomColor)bindings[10], (LinearLayout)bindings[3], (ImageView)bindings[8], (TextViewCustomColor)bindings[4], (TextView)bindings[7], (NestedScrollView)bindings[2], (TickSeekbar)bindings[9], (ToolbarTransparentBinding)bindings[1], (ImageView)bindings[5]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the root's plain tag; the binding is attached to the root below under the
    // R.id.dataBinding key instead.
    this.rootLayout.setTag(null);
    ViewDataBinding viewDataBinding = this.toolbarBinding;
    if (viewDataBinding != null)
      viewDataBinding.P2 = this; 
    // Lets the binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
    // Called last so every field is assigned before the first rebind is scheduled.
    invalidateAll();
  }
  
  /**
   * Only field id 0 sets bit 0x1; any other id returns false and leaves the binding clean.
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
      // Clears all bits, then lets the toolbar run its own pending work, since this layout has no
      // expressions to evaluate.
      this.dirtyFlags = 0L;
    } 
    this.toolbarBinding.executePendingBindings();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are read under the lock; the toolbar check runs after the lock is
    // released.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    return this.toolbarBinding.hasPendingBindings();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so earlier bits are dropped; for example, flags of 0x1 become
      // 0x2.
      this.dirtyFlags = 2L;
    } 
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included toolbar binding; changes on any other local field are ignored.
    if (localFieldId != 0)
      return false; 
    return onChangeToolbarBinding(fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables of its own.
    return true;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding makes the included binding observe with the same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }
}

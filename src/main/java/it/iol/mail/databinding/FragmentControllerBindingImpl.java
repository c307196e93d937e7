/*
 * Maps a plain layout with no includes into a 4-slot array: the root at 0, then bottom_nav_box,
 * separator and bottom_navigation at 1 to 3. No variables or fields are observed, so the only
 * dirty state is the invalidate-all bit 0x1. executeBindings clears that bit without touching any
 * view.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.BottomNavigationCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentControllerBindingImpl extends FragmentControllerBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayoutCustomColor rootLayout;
  
  static {
    // These slots must agree with the private constructor, which casts slot 1 to LinearLayout,
    // slot 2 to ViewCustomColor and slot 3 to BottomNavigationCustomColor.
    viewIdMap.put(R.id.bottom_nav_box, 1);
    viewIdMap.put(R.id.separator, 2);
    viewIdMap.put(R.id.bottom_navigation, 3);
  }
  
  public FragmentControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  
  // Receives the views mapped from the layout, indexed as in viewIdMap
  private FragmentControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because nothing is observed.
    super(bindingComponent, root, 0, (LinearLayout)bindings[1], (BottomNavigationCustomColor)bindings[3], (ViewCustomColor)bindings[2]);
    this.rootLayout = (ConstraintLayoutCustomColor)bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // There is no nested binding to consult, so only this binding's own flags matter.
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed; 0x1 is the only bit this binding uses.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }
}

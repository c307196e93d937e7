/*
 * Resolves a plain layout, with no includes and no bound expressions, into a 5-slot array: the
 * root at 0 and four mapped views at 1 to 4. With nothing observed, dirtyFlags only ever holds the
 * invalidate-all bit 0x1, and executeBindings just clears it.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentContactsBindingImpl extends FragmentContactsBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayoutCustomColor rootLayout;
  
  static {
    // Slot numbers must match the casts in the private constructor; for example, contacts_list at
    // 4 is cast to RecyclerView.
    viewIdMap.put(R.id.toolbar_box, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.label0, 3);
    viewIdMap.put(R.id.contacts_list, 4);
  }
  
  public FragmentContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // null means there are no included layouts; 5 is one more than the highest slot, 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  
  // Receives the views mapped from the layout, indexed as in viewIdMap
  private FragmentContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because this layout observes nothing.
    super(bindingComponent, root, 0, (RecyclerView)bindings[4], (TextView)bindings[3], (Toolbar)bindings[2], (AppBarLayoutCustomColor)bindings[1]);
    this.rootLayout = (ConstraintLayoutCustomColor)bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets 0x1 and requests a rebind, so hasPendingBindings reports true until executeBindings
    // runs.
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
      // There is no nested binding, so this binding's own flags are the only pending state.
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
    // No local fields are registered, so every change notification is ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }
}

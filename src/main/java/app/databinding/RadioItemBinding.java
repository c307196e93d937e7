/*
 * Binding whose root view is itself the single RadioButton: mapBindings fills one slot, which
 * becomes radioButton. No variables or observed fields are bound, so executeBindings only clears
 * dirtyFlags, and hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.library.R;

public final class RadioItemBinding extends RadioButtonBinding {
  /**
   * Starts at -1 until the constructor's invalidateAll sets it to 0x1.
   */
  public long dirtyFlags = -1L;

  public RadioItemBinding(View view, androidx.databinding.DataBindingComponent component) {
    this(component, view, mapBindings(component, view, 1, null, null));

  }
  
  private RadioItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] dataModel5) {
    super(component, view, (RadioButton) dataModel5[0]);
  
  
    // Clears the tag mapBindings matched on, then marks the root with this binding for
    // DataBindingUtil.getBinding.
    this.radioButton.setTag(null);
  
    view.setTag(R.id.dataBinding, this);
  
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
  
  

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

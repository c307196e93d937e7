package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.library.R;

/**
 * Has no bound variables: g() only clears the flags.
 */
public final class RadioItemBinding extends RadioButtonBinding {
  public long dirtyFlags = -1L;

  public RadioItemBinding(View view, androidx.databinding.e_2 component) {
    this(component, view, p(component, view, 1, null, null));

  }
  
  private RadioItemBinding(androidx.databinding.e_2 component, View view, Object[] dataModel5) {
    super(component, view, (RadioButton) dataModel5[0]);
  
  
    this.radioButton.setTag(null);
  
    view.setTag(R.id.dataBinding, this);
  
    // Replaces the initial -1 with 0x1, so k() reports true until the first g().
    m();
  }
  
  @Override
  public final void g() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  
  @Override
  public final boolean s(int localFieldId, int fieldId, Object object) {
    return false;
  }
  
  @Override
  public final boolean k() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void m() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    v();
  }
  
  
  
}

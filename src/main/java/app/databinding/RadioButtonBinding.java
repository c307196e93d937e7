/*
 * Exposes one RadioButton from a layout; passing 0 to the super constructor means no local fields
 * are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding {
  public RadioButtonBinding(Object _bindingComponent, View _root,
      RadioButton radioButton) {
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
  }

  public final RadioButton radioButton;
}

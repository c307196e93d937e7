/*
 * Typed holder for four radio buttons and an icon. It declares no variables, and the base class
 * gets 0 observable fields, so it only exposes views for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  public final RadioButton firstRadio;

  public final ImageView iconView;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final RadioButton fourthRadio;

  public RadioOptionsBinding(Object _bindingComponent, View _root, RadioButton firstRadio,
      ImageView iconView, RadioButton secondRadio, RadioButton thirdRadio,
      RadioButton fourthRadio) {
    // Unlike most holders here, it declares no NONE constant and no inflate helper; being
    // abstract, it is created only through a subclass.
    super(_bindingComponent, _root, 0);
    this.firstRadio = firstRadio;
    this.iconView = iconView;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.fourthRadio = fourthRadio;
  }
}

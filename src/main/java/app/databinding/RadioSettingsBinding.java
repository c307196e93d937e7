/*
 * Typed holder for a settings screen that has a radio group of three options inside a scroll view,
 * plus a nested panel binding exposed as toolbar. The base constructor receives 1 as its
 * local-field count, reserving one observer slot, where the other view holders in this package
 * pass 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioSettingsBinding extends ViewDataBinding {
  public static final int NONE;

  public final RadioButton firstRadio;

  public final RadioGroup optionsGroup;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final NestedScrollView scrollView;

  /**
   * A nested binding object rather than a view, so the panel's own views are reached through it.
   */
  public final ButtonPanelBinding toolbar;

  static {
    NONE = 0;
  }

  public RadioSettingsBinding(Object _bindingComponent, View _root, RadioButton firstRadio,
      RadioGroup optionsGroup, RadioButton secondRadio, RadioButton thirdRadio,
      NestedScrollView scrollView, ButtonPanelBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.firstRadio = firstRadio;
    this.optionsGroup = optionsGroup;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }
}

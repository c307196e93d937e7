/*
 * Base binding type with no view fields, reserving zero observed local field slots.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase2 extends ViewDataBinding {

  public EmptyBindingBase2(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

/*
 * Declares a binding base with no view fields and no observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

  public PlainBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

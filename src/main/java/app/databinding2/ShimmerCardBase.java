/*
 * Base type for card bindings with no view fields and no observed local slots.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerCardBase extends ViewDataBinding {

  public ShimmerCardBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

/*
 * Base binding with no view fields and zero observed-field slots, so no field change ever reaches
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContentBinding extends ViewDataBinding {

  public AbstractContentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

}

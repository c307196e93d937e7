/*
 * Base binding with no view fields and zero observed-field slots; ShimmerListItemBinding builds on
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleBinding extends ViewDataBinding {

  public AbstractSimpleBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

}

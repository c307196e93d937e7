/*
 * Declares a view-less binding base whose constructor takes the root first and reorders the
 * arguments for the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpacerBinding extends ViewDataBinding {

  public SpacerBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public static final int LAYOUT_INDEX;
  static {
    LAYOUT_INDEX  = 0;
  }
}

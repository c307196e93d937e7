/*
 * Binding base exposing only its root ConstraintLayout, with no variables and zero
 * observable-field slots.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlainRootBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;

   public PlainRootBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
      super(_bindingComponent, _root, 0);
      this.rootLayout = rootLayout;
   }
}

/*
 * Root-only binding base whose constructor takes its arguments in a different order from the
 * others.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;

   /**
    * Root view comes first and binding component last, and they are reordered for super, so
    * callers must follow this order.
    */
   public RootBinding(View _root, ConstraintLayout rootLayout, Object _bindingComponent) {
      super(_bindingComponent, _root, 0);
      this.rootLayout = rootLayout;
   }
}

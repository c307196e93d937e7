/*
 * Abstract binding wrapping one ConstraintLayout; unlike its sibling bindings, its constructor
 * takes the root view first and the binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public ContainerBinding(View _root, ConstraintLayout rootLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
  public final ConstraintLayout rootLayout;
}

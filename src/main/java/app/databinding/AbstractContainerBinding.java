/*
 * Base binding that holds a single ConstraintLayout reference, shimmerLayout, which the subclass
 * constructor passes in once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout shimmerLayout;

  public AbstractContainerBinding(Object _bindingComponent, View _root,
      ConstraintLayout shimmerLayout) {
    // The trailing 0 is the local observed-field count, so this binding watches no observable
    // objects.
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }

}

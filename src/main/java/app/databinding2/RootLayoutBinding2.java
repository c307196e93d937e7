/*
 * Declares a binding base that keeps only its root ConstraintLayout, in a final field set by the
 * constructor, and tracks no observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding2 extends ViewDataBinding {

  public RootLayoutBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public final ConstraintLayout rootLayout;
}

/*
 * Declares the abstract binding for the fragment_swipe layout. It holds the layout's list, its
 * scroll view and the included button panel's binding, plus a plain fragment reference. The super
 * call reserves one observable local field, and the static inflate methods build the binding from
 * the layout.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollBinding extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final ButtonPanelBinding viewButtonPanel;

  /**
   * The screen that shows the layout; set by the fragment, not bound to any view.
   */
  public androidx.fragment.app.Fragment fragment;

  static {
    NONE = 0;
  }

  public RecyclerScrollBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, NestedScrollView scrollView, ButtonPanelBinding viewButtonPanel) {
    // Stores the arguments unchanged; none is checked for null.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.viewButtonPanel = viewButtonPanel;
  }

  /**
   * The included toolbar under the name the screens give it.
   */
  public ButtonPanelBinding getIncludedBinding() {
    return viewButtonPanel;
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied.
   */
  public static RecyclerScrollBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerScrollBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The result is whatever binding class fragment_swipe produces, cast through inflateInternal's
    // generic return type.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_swipe, root, attachToRoot, null);
  }
}

/*
 * Abstract data-binding base for the fragment_controller layout. It exposes the bottom navigation
 * view, its container and a divider, and holds a ControllerFragment variable that concrete
 * subclasses set through setFragment. Instances come from inflate, which returns whatever binding
 * DataBindingUtil produces for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.controller.ControllerFragment;

import it.iol.mail.ui.widget.BottomNavigationCustomColor;

public abstract class BottomBarBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final BottomNavigationCustomColor bottomNavigation;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  public BottomBarBinding2(Object _bindingComponent, @NonNull View _root,
      @NonNull LinearLayout container,
      @NonNull BottomNavigationCustomColor bottomNavigation, @NonNull View divider) {
    // Zero observable local fields, so this base tracks no property changes on its views.
    super(_bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.divider = divider;
  }

  /** The fragment variable of fragment_controller. */
  protected ControllerFragment mFragment;

  public ControllerFragment getFragment() {
    // Returns null until a subclass assigns mFragment.
    return mFragment;
  }

  public abstract void setFragment(ControllerFragment fragment);

  public static BottomBarBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result is cast to BottomBarBinding2, so this throws ClassCastException if the layout is
    // bound to a different binding type.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_controller, root, attachToRoot);
  }
}

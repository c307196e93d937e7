/*
 * Declares the binding for a layout whose root CoordinatorLayout holds a toolbar, a title view and
 * a WebView; it has no bindable variables and only stores the four views once in the constructor.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextViewCustomColor title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvHelpPage;

  /**
   * The coordinatorLayout argument is the same view as _root.
   */
  public FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextViewCustomColor title, Toolbar toolbar,
      WebView wvHelpPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.wvHelpPage = wvHelpPage;
  }
}

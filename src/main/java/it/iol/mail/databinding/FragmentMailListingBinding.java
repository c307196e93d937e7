/*
 * Abstract base for the mail listing screen. It stores compose, toolbar, title, counter and
 * snackbar-anchor views plus three nullable extras as final fields set once by the constructor.
 * The constructor accepts thirteen arguments but stores ten, ignoring the app bar, the
 * ContentMainBinding and the toolbar box. Fields marked @Nullable may be null depending on what
 * the subclass passes.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentMailListingBinding extends androidx.databinding.ViewDataBinding {
    public static final int noneValue = 0;
  @NonNull
  public final it.iol.mail.ui.widget.FloatingActionButtonCustomColor composeButton;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  /**
   * May be null; the implementation shown always passes null here.
   */
  @Nullable
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;
  @NonNull
  public final android.widget.TextView numberEmailView;
  @NonNull
  public final android.widget.RelativeLayout numberEmailContainer;
  /**
   * Nullable; the implementation shown supplies null.
   */
  @Nullable
  public final it.iol.mail.ui.widget.ViewCustomColor optionalView;
  @NonNull
  public final android.view.View snackbarBottom;
  @NonNull
  public final it.iol.mail.ui.widget.TextViewCustomColor titleText;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  /**
   * Nullable second toolbar; the implementation shown supplies null.
   */
  @Nullable
  public final androidx.appcompat.widget.Toolbar optionalToolbar;

  /**
   * The argument order fixes each view's position for subclasses. containerBinding13 is a
   * ContentMainBinding rather than a view.
   */
  public FragmentMailListingBinding(Object _bindingComponent, View _root,
        int _localFieldCount,it.iol.mail.ui.widget.AppBarLayoutCustomColor appBarLayout
        ,it.iol.mail.ui.widget.FloatingActionButtonCustomColor composeButton
        ,androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        ,it.iol.mail.databinding.ContentMainBinding containerBinding13
		  ,androidx.fragment.app.FragmentContainerView fragmentContainer
        ,android.widget.TextView numberEmailView
        ,android.widget.RelativeLayout numberEmailContainer
		  ,it.iol.mail.ui.widget.ViewCustomColor optionalView
        ,android.view.View snackbarBottom
        ,it.iol.mail.ui.widget.TextViewCustomColor titleText
        ,androidx.appcompat.widget.Toolbar toolbar
        ,it.iol.mail.ui.widget.AppBarLayoutCustomColor toolbarBox
		  ,androidx.appcompat.widget.Toolbar optionalToolbar
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeButton = composeButton;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.numberEmailView = numberEmailView;
    this.numberEmailContainer = numberEmailContainer;
    this.optionalView = optionalView;
    this.snackbarBottom = snackbarBottom;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.optionalToolbar = optionalToolbar;
  }
}

/*
 * Abstract base for the mail detail pager screen. It keeps the root coordinator, toolbar, app bar
 * and ViewPager2 as final fields set once by the constructor. The constructor accepts seven views
 * but stores only these four.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentMailDetailPagerBinding extends androidx.databinding.ViewDataBinding {
    public static final int noneValue = 0;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final it.iol.mail.ui.widget.AppBarLayoutCustomColor appBarLayout;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Subclasses must pass the views in this order; the connection and snackbar views are accepted
   * but not stored.
   */
  public FragmentMailDetailPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount,androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        ,android.widget.TextView noConnectionText
         ,android.widget.RelativeLayout otherItemBox
         ,androidx.cardview.widget.CardView snackbarNoConnection
        ,androidx.appcompat.widget.Toolbar toolbar
        ,it.iol.mail.ui.widget.AppBarLayoutCustomColor appBarLayout
        ,androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
    this.viewPager = viewPager;
  }
}

/*
 * Declares the views of a tabbed user-data screen: an app bar, a tab layout, a ViewPager2 and a
 * footer button, each held in a final field set once in the constructor. The constructor also
 * receives the app bar layout and a constraint layout but keeps no field for them, so this class
 * gives no access to those two.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPecInsertUserDataBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final it.telberio.mail.services.ui.AppBar appBar;
  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton footerButton;
  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  public FragmentPecInsertUserDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , it.telberio.mail.services.ui.AppBar appBar
      , com.google.android.material.appbar.AppBarLayout appbarLayout
      , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
      , com.google.android.material.button.MaterialButton footerButton
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.viewpager2.widget.ViewPager2 viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.footerButton = footerButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  public static final int DEFAULT_VALUE = 0;
}

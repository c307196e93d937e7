/*
 * Declares the binding for a layout with a tab bar, its container and a custom view pager; it
 * holds no variables and only stores the three views passed to the constructor.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.home.CustomViewPager;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TabLayoutCustomColor;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TabLayoutCustomColor tabLayout;

  @NonNull
  public final LinearLayoutCustomColor tabLayoutBox;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Each view arrives already located, so this constructor does no lookup.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayoutCustomColor tabLayout, LinearLayoutCustomColor tabLayoutBox,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabLayoutBox = tabLayoutBox;
    this.viewPager = viewPager;
  }
}

/*
 * Abstract base holding the mail detail screen's views as final fields. Each field is set once
 * from the constructor's arguments, and subclasses supply the views in the constructor's parameter
 * order. The int count passed to ViewDataBinding tells the base class how many local fields the
 * subclass observes.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentMailDetailBinding extends androidx.databinding.ViewDataBinding {
    public static final int noneValue = 0;
  @NonNull
  public final android.widget.LinearLayout bottomNavBox;
  @NonNull
  public final it.iol.mail.ui.widget.BottomNavigationCustomColor bottomNavigation;
  @NonNull
  public final android.widget.LinearLayout contentContainer;
  @NonNull
  public final android.widget.RelativeLayout toolbarBox;
  @NonNull
  public final it.iol.mail.ui.maildetail.view.MessageContainerView messageContainerView;
  @NonNull
  public final it.iol.mail.ui.widget.TextViewCustomColor noMessageText;
  @NonNull
  public final it.iol.mail.ui.widget.ViewCustomColor separatorView;
  @NonNull
  public final it.iol.mail.ui.widget.ViewCustomColor separatorVerticalView;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final it.iol.mail.ui.widget.AppBarLayoutCustomColor appBarLayout;

  /**
   * Parameter order fixes the position at which a subclass must pass each view; eleven views are
   * accepted and ten are stored.
   */
  public FragmentMailDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount,android.widget.LinearLayout bottomNavBox
        ,it.iol.mail.ui.widget.BottomNavigationCustomColor bottomNavigation
        ,android.widget.LinearLayout contentContainer
        ,it.iol.mail.ui.widget.CoordinatorLayoutCustomColor contentDetail
        ,android.widget.RelativeLayout toolbarBox
        ,it.iol.mail.ui.maildetail.view.MessageContainerView messageContainerView
        ,it.iol.mail.ui.widget.TextViewCustomColor noMessageText
        ,it.iol.mail.ui.widget.ViewCustomColor separatorView
        ,it.iol.mail.ui.widget.ViewCustomColor separatorVerticalView
        ,androidx.appcompat.widget.Toolbar toolbar
        ,it.iol.mail.ui.widget.AppBarLayoutCustomColor appBarLayout
    ) {
    // _localFieldCount sizes the base class's tracking of observed fields; the implementation
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBox = bottomNavBox;
    this.bottomNavigation = bottomNavigation;
    this.contentContainer = contentContainer;
    this.toolbarBox = toolbarBox;
    this.messageContainerView = messageContainerView;
    this.noMessageText = noMessageText;
    this.separatorView = separatorView;
    this.separatorVerticalView = separatorVerticalView;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
  }
}

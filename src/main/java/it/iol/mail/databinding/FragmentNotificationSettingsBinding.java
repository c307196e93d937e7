/*
 * Holds final references to the views of a settings screen: a row with a switch and left and right
 * icons in their own layouts, title, subtitle and footer texts, a scroll view and an included
 * toolbar binding. It also holds a mutable view model field. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and then stores the views. Subclasses
 * implement setViewModel.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.notificationsettings.NotificationSettingsViewModel;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final ImageViewCustomColor leftIconView;
  @NonNull
  public final RelativeLayoutCustomColor leftLayoutView;
  @NonNull
  public final ImageViewCustomColor rightIconView;
  @NonNull
  public final RelativeLayoutCustomColor rightLayoutView;
  @NonNull
  public final SwitchCustomColor switchView;
  @NonNull
  public final RelativeLayout rowLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;
  @NonNull
  public final TextViewCustomColor titleView;
  @NonNull
  public final TextViewCustomColor subtitleView;
  @NonNull
  public final TextViewCustomColor footerView;
  @Bindable
  public NotificationSettingsViewModel mViewModel;

  /**
   * Views are assigned in parameter order, so a subclass must supply them in exactly this
   * sequence.
   */
  public FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentView, ImageViewCustomColor leftIconView,
      RelativeLayoutCustomColor leftLayoutView, ImageViewCustomColor rightIconView,
      RelativeLayoutCustomColor rightLayoutView, SwitchCustomColor switchView,
      RelativeLayout rowLayout, NestedScrollView scrollView,
      ToolbarTransparentBinding toolbarBinding, TextViewCustomColor titleView,
      TextViewCustomColor subtitleView, TextViewCustomColor footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIconView = leftIconView;
    this.leftLayoutView = leftLayoutView;
    this.rightIconView = rightIconView;
    this.rightLayoutView = rightLayoutView;
    this.switchView = switchView;
    this.rowLayout = rowLayout;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);
}

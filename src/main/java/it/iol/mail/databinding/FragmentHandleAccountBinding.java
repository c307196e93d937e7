/*
 * Declares the binding for a layout of buttons, labels, an image and text thumbnail, a
 * colour-change area, a scroll container and an included toolbar binding. It has no bindable
 * variables. A subclass only locates the views and passes them in, and the constructor hands the
 * binding component, root and local field count to ViewDataBinding and assigns each stored field
 * once.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentHandleAccountBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final ButtonCustomColor btnAdvancedSettings;

  @NonNull
  public final LinearLayoutCustomColor btnChangePhoto;

  @NonNull
  public final ButtonCustomColor btnDisplayName;

  @NonNull
  public final TextViewCustomColor btnLogout;

  @NonNull
  public final ButtonCustomColor btnSignature;

  @NonNull
  public final ButtonCustomColor btnTheme;

  @NonNull
  public final TextViewCustomColor email;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final ConstraintLayout layoutChangeColor;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView textThumbnail;

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvColorTheme;

  /**
   * Arguments are positional and several share a type (ButtonCustomColor, TextView,
   * ConstraintLayout), so a reordering at the call site would still compile and bind the wrong
   * views.
   */
  public FragmentHandleAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustomColor btnAdvancedSettings, ImageViewCustomColor btnChangeColor,
      LinearLayoutCustomColor btnChangePhoto, ButtonCustomColor btnDisplayName,
      TextViewCustomColor btnLogout, ButtonCustomColor btnSignature, ButtonCustomColor btnTheme,
      LinearLayout content, TextViewCustomColor email, ImageView imgThumbnail, TextView label1,
      TextView label2, TextView label3, TextView label4, ConstraintLayout layoutChangeColor,
      NestedScrollView scrollview, TextView textThumbnail, ConstraintLayout thumbnail,
      ToolbarTransparentBinding toolbar, TextView tvColorTheme) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // implementation passes 1, for the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdvancedSettings = btnAdvancedSettings;
    this.btnChangePhoto = btnChangePhoto;
    this.btnDisplayName = btnDisplayName;
    this.btnLogout = btnLogout;
    this.btnSignature = btnSignature;
    this.btnTheme = btnTheme;
    this.email = email;
    this.imgThumbnail = imgThumbnail;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.layoutChangeColor = layoutChangeColor;
    this.scrollview = scrollview;
    this.textThumbnail = textThumbnail;
    // toolbar is a nested binding, not a view, so its rebinding is driven by this binding's
    // implementation.
    this.toolbar = toolbar;
    this.tvColorTheme = tvColorTheme;
  }
}

/*
 * Holds typed references to views of one inflated layout: an image for app bar icons, a confirm
 * button, two labels, a scroll container, a tick seekbar, an included transparent toolbar binding
 * and a toolbar color example image. A subclass resolves these views from the root and passes them
 * to the constructor. The constructor first gives ViewDataBinding the binding component, root and
 * observed-field count, then stores each handle in a final field.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.color.TickSeekbar;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentColorBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  
  @NonNull
  public final ImageView appbarIcons;
  
  @NonNull
  public final ButtonCustomColor btnConfirm;
  
  @NonNull
  public final TextViewCustomColor label1;
  
  @NonNull
  public final TextView label2;
  
  @NonNull
  public final NestedScrollView scrollView;
  
  @NonNull
  public final TickSeekbar tickSeekbar;
  
  /**
   * This is a nested binding rather than a view, so callers reach the included toolbar's views
   * through it.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;
  
  @NonNull
  public final ImageView toolbarColorExample;
  
  /**
   * The views must already be resolved when this runs; every field is final, so each handle stays
   * fixed for the binding's lifetime.
   */
  public FragmentColorBinding(Object bindingComponent, View root, int localFieldCount, ImageView appbarIcons, ButtonCustomColor btnConfirm, LinearLayout content, ImageView imageView2, TextViewCustomColor label1, TextView label2, NestedScrollView scrollView, TickSeekbar tickSeekbar, ToolbarTransparentBinding toolbarBinding, ImageView toolbarColorExample) {
    super(bindingComponent, root, localFieldCount);
    this.appbarIcons = appbarIcons;
    this.btnConfirm = btnConfirm;
    this.label1 = label1;
    this.label2 = label2;
    this.scrollView = scrollView;
    this.tickSeekbar = tickSeekbar;
    this.toolbarBinding = toolbarBinding;
    this.toolbarColorExample = toolbarColorExample;
  }
}

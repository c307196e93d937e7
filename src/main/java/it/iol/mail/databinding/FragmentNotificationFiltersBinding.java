/*
 * Abstract binding that exposes a label, a RecyclerView inside a NestedScrollView and an included
 * toolbar binding. Its constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores those four references. Subclasses implement setViewModel, which
 * accepts a NotificationFiltersViewModel or null.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentNotificationFiltersBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final TextViewCustomColor labelView;
  @NonNull
  public final RecyclerView filterUsersRecyclerView;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;

  public FragmentNotificationFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentView, TextViewCustomColor labelView,
      RecyclerView filterUsersRecyclerView, NestedScrollView scrollView,
      ToolbarTransparentBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.filterUsersRecyclerView = filterUsersRecyclerView;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable NotificationFiltersViewModel viewModel);
}

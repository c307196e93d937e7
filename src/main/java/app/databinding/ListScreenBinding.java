/*
 * Abstract data-binding base for a list screen: a RecyclerView with empty-text, header, loading
 * and content layouts inside a scroll view, plus an included toolbar binding. Both inflate
 * overloads load the fragment_account layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class ListScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayoutCustomColor contentLayout;

  @NonNull
  public final TextViewCustomColor emptyText;

  @NonNull
  public final TextViewCustomColor headerText;

  @NonNull
  public final ButtonPanelBinding includedToolbar;

  @NonNull
  public final ConstraintLayoutCustomColor loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  public ListScreenBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull RecyclerView recyclerView,
      @NonNull TextViewCustomColor emptyText, @NonNull ConstraintLayoutCustomColor loadingLayout,
      @NonNull ConstraintLayoutCustomColor contentLayout,
      @NonNull TextViewCustomColor headerText, @NonNull NestedScrollView scrollView,
      @NonNull ButtonPanelBinding includedToolbar) {
    // Declares one observable local field, unlike the other abstract bases here, which pass zero.
    super(_bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.headerText = headerText;
    this.includedToolbar = includedToolbar;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  public static ListScreenBinding inflate(android.view.LayoutInflater inflater) {
    // With a null root and attachToRoot false, the view is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  public static ListScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // No binding component is passed. The result is cast to ListScreenBinding, so a layout bound
    // to another binding type fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_account, root, attachToRoot, null);
  }
}

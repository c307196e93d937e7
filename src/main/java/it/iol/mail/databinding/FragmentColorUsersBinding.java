/*
 * Holds typed references to a label, a recycler view, a scroll container and an included
 * transparent toolbar binding for one inflated layout. A subclass resolves these from the root and
 * passes them in. The constructor first hands the binding component, root and observed-field count
 * to ViewDataBinding, then keeps each handle in a final field.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;

public abstract class FragmentColorUsersBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  
  @NonNull
  public final TextViewCustomColor label1;
  
  @NonNull
  public final RecyclerView rvColorUsers;
  
  @NonNull
  public final NestedScrollView scrollView;
  
  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;
  
  public FragmentColorUsersBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout activeForLayout, RelativeLayout content, ViewCustomColor firstSeparator, TextViewCustomColor label1, RecyclerView rvColorUsers, NestedScrollView scrollView, ToolbarTransparentBinding toolbarBinding) {
    super(bindingComponent, root, localFieldCount);
    this.label1 = label1;
    this.rvColorUsers = rvColorUsers;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
  }
}

/*
 * Holds typed references to the views of the fragment_filter layout, including two nested bindings
 * for included panels, and offers static inflate methods that build the binding from that layout.
 * Subclasses supply every view through the constructor, and each reference is final, so it stays
 * fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AbstractColorUsersBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

   public final ConstraintLayoutCustomColor containerLayout;
   public final TextViewCustomColor titleText;
   public final MultiTileBinding toolbarBinding;
   public final RecyclerView colorUsersList;
   public final View firstSeparator;
   public final RelativeLayout activeForLayout;
   public final TextView labelText;
   public final NestedScrollView scrollView;
   public final View contentView;
   public final ButtonPanelBinding toolbarInclude;

   public AbstractColorUsersBinding(Object _bindingComponent, View _root, ConstraintLayoutCustomColor containerLayout, TextViewCustomColor titleText, MultiTileBinding toolbarBinding, RecyclerView colorUsersList, View firstSeparator, RelativeLayout activeForLayout, TextView labelText, NestedScrollView scrollView, View contentView, ButtonPanelBinding toolbarInclude) {
       // The 2 tells the base class how many observable local fields to reserve for change
       // tracking.
       super(_bindingComponent, _root, 2);
       this.containerLayout = containerLayout;
       this.titleText = titleText;
       this.toolbarBinding = toolbarBinding;
       this.colorUsersList = colorUsersList;
       this.firstSeparator = firstSeparator;
       this.activeForLayout = activeForLayout;
       this.labelText = labelText;
       this.scrollView = scrollView;
       this.contentView = contentView;
       this.toolbarInclude = toolbarInclude;
   }

  public static AbstractColorUsersBinding inflate(android.view.LayoutInflater inflater) {
    // A null parent with false inflates a detached view, and without a parent the layout root's
    // own layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static AbstractColorUsersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // No binding component is passed. The result is cast implicitly to this type, so the binding
    // created for fragment_filter must extend this class or a ClassCastException is thrown here.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_filter, root, attachToRoot, null);
  }
}

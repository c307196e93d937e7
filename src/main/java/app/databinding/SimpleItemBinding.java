/*
 * Typed holder for a row made of a container, an icon and a title; it binds no variables and
 * passes 0 observable fields to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final TextView titleText;

  public SimpleItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
  }
}

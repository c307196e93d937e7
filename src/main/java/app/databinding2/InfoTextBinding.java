/*
 * Abstract base binding that holds five text views (title, subtitle, description, footer and
 * bottom text) and offers inflate helpers that build a concrete binding from a layout resource.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView bottomText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * The 0 passed up is the count of observed local fields, so no field changes are tracked at
     * this level.
     */
    public InfoTextBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView descriptionText, TextView footerText, TextView bottomText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.bottomText = bottomText;
    }

  public static InfoTextBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent-derived layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  public static InfoTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The library casts the result to InfoTextBinding; if the layout's binding is of another type,
    // this fails at runtime with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.club_my_orders_list_item, root, attachToRoot, null);
  }
}

/*
 * Abstract binding over title, subtitle and description texts, an action button and an included
 * button panel binding. Its static inflate helpers create the binding from one fixed layout
 * resource.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleButtonBinding extends ViewDataBinding {

    public static final int sDefaultId = 0;
    public final Button actionButton;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ButtonPanelBinding toolbarBinding;

    public TitleButtonBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, Button actionButton, TextView descriptionText, ButtonPanelBinding toolbarBinding) {
        // Declares one observable local field, which subclasses report by index 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.toolbarBinding = toolbarBinding;
    }

  public static TitleButtonBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static TitleButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding created for that layout as this type, with no custom
    // DataBindingComponent.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_change_password_disclaimer, root, attachToRoot, null);
  }
}

/*
 * Holds references to the views of a compose-style header: buttons, containers, text fields, a
 * recipient selector, two switches, a scroll view and an included ButtonPanelBinding for the
 * toolbar. Subclasses fill the fields through the constructor. The static inflate overloads create
 * an instance from a layout resource through the data binding runtime. The class itself binds no
 * values.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.RecipientSelectView;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class ComposeHeaderBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final ImageButtonCustomColor imageButton;
    public final ButtonCustomColor button;
    public final ConstraintLayout container;
    public final ConstraintLayoutCustomColor customContainer;
    public final TextView titleText;
    public final TextViewCustomColor subjectText;
    public final RelativeLayout headerLayout;
    public final RecipientSelectView recipientSelect;
    public final TextView labelText;
    public final TextViewCustomColor ccText;
    public final TextViewCustomColor bccText;
    public final TextViewCustomColor fromText;
    public final NestedScrollView scrollView;
    public final SwitchCustomColor firstSwitch;
    public final SwitchCustomColor secondSwitch;
    public final ButtonPanelBinding toolbarBinding;

    public ComposeHeaderBinding(Object o, View view, ImageButtonCustomColor imageButton, ButtonCustomColor button, ConstraintLayout container, ConstraintLayoutCustomColor customContainer, TextView titleText, TextViewCustomColor subjectText, RelativeLayout headerLayout, RecipientSelectView recipientSelect, TextView labelText, TextViewCustomColor ccText, TextViewCustomColor bccText, TextViewCustomColor fromText, NestedScrollView scrollView, SwitchCustomColor firstSwitch, SwitchCustomColor secondSwitch, ButtonPanelBinding toolbarBinding) {
        // Reserves one observable field slot with the runtime.
        super(o, view, 1);
        this.imageButton = imageButton;
        this.button = button;
        this.container = container;
        this.customContainer = customContainer;
        this.titleText = titleText;
        this.subjectText = subjectText;
        this.headerLayout = headerLayout;
        this.recipientSelect = recipientSelect;
        this.labelText = labelText;
        this.ccText = ccText;
        this.bccText = bccText;
        this.fromText = fromText;
        this.scrollView = scrollView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.toolbarBinding = toolbarBinding;
    }

  public static ComposeHeaderBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params apply and the
    // caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ComposeHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_manage_filter with no DataBindingComponent. The runtime picks the
    // binding class its mapper associates with that layout, and the generic return type hands it
    // back as ComposeHeaderBinding.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_manage_filter, root, attachToRoot, null);
  }
}

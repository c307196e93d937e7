/*
 * Abstract data binding base that holds typed references to a panel's views: a logo image, four
 * buttons, a button bar, the panel layout, a title text and a scroll view. A concrete subclass
 * finds these views in the inflated layout and passes them to the constructor. The constructor
 * stores each one in a public final field, so callers reach the views without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsPanelBinding extends ViewDataBinding {

    public final it.iol.mail.ui.widget.ImageViewCustomColor logoImage;

    public final it.iol.mail.ui.widget.ButtonCustomColor buttonOne;

    public final it.iol.mail.ui.widget.ButtonCustomColor buttonTwo;

    public final it.iol.mail.ui.widget.ButtonCustomColor buttonThree;

    public final it.iol.mail.ui.widget.ButtonCustomColor buttonFour;

    public final it.iol.mail.ui.widget.LinearLayoutCustomColor buttonBar;

    public final it.iol.mail.ui.widget.ConstraintLayoutCustomColor panelLayout;

    public final it.iol.mail.ui.widget.TextViewCustomColor titleText;

    public final androidx.core.widget.NestedScrollView scrollView;

    public ButtonsPanelBinding(Object _bindingComponent, View _root, it.iol.mail.ui.widget.ImageViewCustomColor logoImage, it.iol.mail.ui.widget.ButtonCustomColor buttonOne, it.iol.mail.ui.widget.ButtonCustomColor buttonTwo, it.iol.mail.ui.widget.ButtonCustomColor buttonThree, it.iol.mail.ui.widget.ButtonCustomColor buttonFour, it.iol.mail.ui.widget.LinearLayoutCustomColor buttonBar, it.iol.mail.ui.widget.ConstraintLayoutCustomColor panelLayout, it.iol.mail.ui.widget.TextViewCustomColor titleText, androidx.core.widget.NestedScrollView scrollView) {
        // The 0 is the count of local fields this binding observes, so this base tracks no
        // observable objects or included bindings and registers no change listeners for them.
        super(_bindingComponent, _root, 0);
        this.logoImage = logoImage;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonBar = buttonBar;
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.scrollView = scrollView;
    }

}

/*
 * Abstract binding for a list row made of a root layout, a name text and a color button. It also
 * has two mutable variables, a click listener interface and the row's item, which subclasses bind
 * through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.colorusers.ColorUsersInterface;
import it.iol.mail.ui.colorusers.ColorUsersItem;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class ColorUsersBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ButtonCustomColor colorButton;
    public final TextViewCustomColor nameText;
    public ColorUsersInterface colorUsersListener;
    public ColorUsersItem colorUserItem;

    public ColorUsersBaseBinding(Object component, View view, RelativeLayout rootLayout, TextViewCustomColor nameText, ButtonCustomColor colorButton) {
        // Zero observable local fields, so changes reach a subclass only through the setters and
        // never through observable tracking.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.colorButton = colorButton;
    }

    public abstract void setColorUsersListener(ColorUsersInterface listener);

    public abstract void setColorUserItem(ColorUsersItem item);
}

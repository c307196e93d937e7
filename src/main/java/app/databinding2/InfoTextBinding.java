package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding five text views. The constructor takes them in title, subtitle,
 * description, footer, bottom order, which differs from the field order, so check argument
 * positions.
 */
public abstract class InfoTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView bottomText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public InfoTextBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView descriptionText, TextView footerText, TextView bottomText) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.bottomText = bottomText;
    }
}

/*
 * Binding base for a row with title, subtitle and footer texts plus a LinearLayout handle, with no
 * observed fields and no inflate helper.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final LinearLayout rootLayout;



    /**
     * rootLayout is passed separately from root, so the two may be different views.
     */
    public TextRowBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, TextView footerText, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
    }
}

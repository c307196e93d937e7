/*
 * Stores five view references from a bound layout built around a GridLayout, for subclasses to
 * read, and observes no fields of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GridBindingBase extends ViewDataBinding {

    public final ImageButton closeButton;
    public final GridLayout gridLayout;
    public final TextView titleView;
    public final RadioButton selectRadio;
    public final TextView subtitleView;

    public GridBindingBase(
            final Object bindingComponent,
            final View root,
            final GridLayout gridLayout, ImageButton closeButton, TextView titleView, RadioButton selectRadio, TextView subtitleView
    ) {
        // The constructor takes gridLayout before closeButton, which differs from the field
        // declaration order. Subclasses must pass the views in parameter order, and the two
        // TextView parameters can be swapped without a compile error.
        super(bindingComponent, root, 0);

        this.gridLayout   = gridLayout;
        this.closeButton  = closeButton;
        this.titleView    = titleView;
        this.selectRadio  = selectRadio;
        this.subtitleView = subtitleView;
    }
}

/*
 * Holds typed references to a text view and an image button, with no observed fields, variables or
 * inflate helpers.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBinding extends ViewDataBinding {

    public final TextView textView;

    public final ImageButton iconButton;

    public TextButtonBinding(Object bindingComponent, View view,
                                TextView textView, ImageButton iconButton) {
        // Zero local-field slots are reserved.
        super(bindingComponent, view, 0);
        this.textView = textView;
        this.iconButton = iconButton;
    }

}

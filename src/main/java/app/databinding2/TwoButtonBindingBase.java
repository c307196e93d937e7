/*
 * Holds two buttons and a message text view from a bound layout for subclasses, and observes no
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBindingBase extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView messageView;

    public TwoButtonBindingBase(
            final Object bindingComponent, final View root,
            final Button primaryButton,
            final Button secondaryButton,
            final TextView messageView
    ) {
        // Zero local fields; the two Button parameters share a type, so passing them in the wrong
        // order compiles without warning.
        super(bindingComponent, root, 0);

        this.primaryButton   = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageView     = messageView;
    }

    public static final int DEFAULT_INCLUDE_INDEX = 0;
}

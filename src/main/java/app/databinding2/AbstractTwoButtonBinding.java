package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a title with a primary and a secondary button.
 */
public abstract class AbstractTwoButtonBinding extends ViewDataBinding {
    public static final int defaultTag;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView titleText;

    static {
        int i = 0;
        defaultTag = i;
    }

    public AbstractTwoButtonBinding(Object obj, View view, TextView textView, MaterialButton materialButton, MaterialButton secondaryButton) {
        // No observed fields. Argument order is title, primary, secondary.
        super(view, 0, obj);
        this.titleText = textView;
        this.primaryButton = materialButton;
        this.secondaryButton = secondaryButton;
    }
}

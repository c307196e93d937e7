/*
 * Abstract binding that holds three views of a row: a divider, a label text and a constraint
 * container. The constructor fixes them for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * SimpleItemBinding — small view binding for a simple row.
 */
public abstract class SimpleItemBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final View divider;
    public final TextView labelText;
    public final ConstraintLayout container;

    static {
        NONE = 0;
    }

    public SimpleItemBinding2(Object bindingComponent, View root, View divider, TextView labelText, ConstraintLayout container) {
        // Passes zero as the count of local observable fields that the library tracks for this
        // binding.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.labelText = labelText;
        this.container = container;
    }
}

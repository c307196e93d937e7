/*
 * Abstract base binding holding a button row, its container, an action button and an included
 * shimmer binding, all passed in by a subclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmButtonBaseBinding extends ViewDataBinding {

    public static final int rootLayoutId = 0;

    public final MaterialButton actionButton;
    public final ShimmerTicketsBinding shimmerInclude;
    public final ConstraintLayout buttonContainer;
    public final android.widget.LinearLayout buttonRow;

    public ConfirmButtonBaseBinding(View root, android.widget.LinearLayout buttonRow, ConstraintLayout buttonContainer, MaterialButton actionButton, ShimmerTicketsBinding shimmerInclude, Object bindingComponent) {
        // One observable local field slot is reserved; the fields below are only stored and never
        // change after construction.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.shimmerInclude = shimmerInclude;
        this.buttonContainer = buttonContainer;
        this.buttonRow = buttonRow;
    }
}

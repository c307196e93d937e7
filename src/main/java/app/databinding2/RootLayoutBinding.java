/*
 * Declares an abstract binding whose only view reference is a ConstraintLayout set in the
 * constructor; it reserves no observable local fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {


    // LAYOUT FIELDS
    @NonNull
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(final Object bindingComponent, final View root, final ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);


        this.rootLayout = rootLayout;
    }
}

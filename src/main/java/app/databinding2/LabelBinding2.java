/*
 * Declares an abstract binding that holds a ConstraintLayout and one TextView, set once in the
 * constructor; it reserves no observable local fields and has no inflate helper.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {


    // LAYOUT FIELDS
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelText;

    public LabelBinding2(final Object bindingComponent, final View root, final ConstraintLayout rootLayout, final TextView labelText) {
        super(bindingComponent, root, 0);


        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}

/*
 * Abstract binding that keeps the layout's ConstraintLayout in the root field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public ConstraintRootBinding(Object component, View root, ConstraintLayout constraintLayout)
    {
        // 0 tells ViewDataBinding there are no observable local fields.
        super(component, root, 0);
        this.root = constraintLayout;
    }

}

package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the order details shimmer section: four dividers, the root layout and the
 * included item shimmer, which is the one observed field.
 */
public abstract class ClubMyOrdersDetailsBindingBase extends ViewDataBinding {

    public final View             divider;
    public final View             divider2;
    public final View             divider3;
    public final View             divider4;
    public final ConstraintLayout rootLayout;
    public final EmptyBindingBase childBinding;

    public ClubMyOrdersDetailsBindingBase(
            final Object bindingComponent,
            final View root,
            final View divider,
            final View divider2,
            final View divider3,
            final View divider4,
            final ConstraintLayout rootLayout,
            final EmptyBindingBase childBinding
    ) {
        super(bindingComponent, root, 1);

        this.divider      = divider;
        this.divider2     = divider2;
        this.divider3     = divider3;
        this.divider4     = divider4;
        this.rootLayout   = rootLayout;
        this.childBinding = childBinding;
    }
}

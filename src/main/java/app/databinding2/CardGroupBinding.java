/*
 * Groups a ConstraintLayout root, a divider and three nested bindings for the header, first and
 * second items, so callers reach those child views through the child bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGroupBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant and callers read it at run
     * time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    public final ThreeTextBaseBinding headerItemBinding;

    public final TwoLabelBinding2 firstItemBinding;

    public final AbstractShowcaseBinding secondItemBinding;

    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardGroupBinding(Object bindingComponent, View view,
        ConstraintLayout rootLayout, ThreeTextBaseBinding headerItem, TwoLabelBinding2 firstItem,
        AbstractShowcaseBinding secondItem, View dividerView) {
        // Reserves three observable local-field slots for an implementing class's onFieldChange.
        super(bindingComponent, view, 3);
        this.rootLayout = rootLayout;
        this.headerItemBinding = headerItem;
        this.firstItemBinding = firstItem;
        this.secondItemBinding = secondItem;
        this.dividerView = dividerView;
    }
}

/*
 * Holds a container, a divider and three SingleViewBinding2 item bindings for a three-row layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeItemBinding extends ViewDataBinding {
    public final View divider;
    public final SingleViewBinding2 firstItem;
    public final SingleViewBinding2 secondItem;
    public final SingleViewBinding2 thirdItem;
    public final ConstraintLayout container;

    public ThreeItemBinding(Object o, View view, View divider, SingleViewBinding2 firstItem, SingleViewBinding2 secondItem, SingleViewBinding2 thirdItem, ConstraintLayout container) {
        // Reserves three observable field slots with the runtime.
        super(o, view, 3);
        this.divider = divider;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.container = container;
    }
}

/*
 * Exposes a header binding, a recycler view and the root constraint layout to subclasses that fill
 * them from a mapped layout.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final ImageTextBindingBase headerBinding;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public AbstractRecyclerBinding(Object obj, View view, ImageTextBindingBase imageTextBindingBase, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        // One observed local field slot, the only contained binding here being the header.
        super(obj, view, 1);
        this.headerBinding = imageTextBindingBase;
        this.recyclerView = recyclerView;
        this.rootLayout = constraintLayout;
    }
}

/*
 * Abstract binding base for a list screen. It stores public final references to the root layout,
 * the recycler view, an included toolbar binding, an empty-state container and a footer view, all
 * supplied by a subclass after it maps the layout. The constructor performs no lookups of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final app.databinding.LinearContainerBinding toolbarLayout;

    public final android.widget.LinearLayout emptyState;

    public final android.view.View footer;

    public ListBaseBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView recyclerView, app.databinding.LinearContainerBinding toolbarLayout, android.widget.LinearLayout emptyState, android.view.View footer) {
        // Passes 1, and toolbarLayout is the one included binding.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.emptyState = emptyState;
        this.footer = footer;
    }

}

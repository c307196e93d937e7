package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a list screen with an empty state and an included search section binding.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final app.databinding.LinearContainerBinding searchSection;

    public final android.widget.LinearLayout emptyState;

    public ListBaseBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView recyclerView, app.databinding.LinearContainerBinding searchSection, android.widget.LinearLayout emptyState) {
        // Passes 1, and searchSection is the one included binding.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.searchSection = searchSection;
        this.emptyState = emptyState;
    }

}

/*
 * Holds typed references to a list screen's views: an included RadioOptionsBinding toolbar, an
 * empty-state text, the RecyclerView, a loading row, title and subtitle texts, and an included
 * ProgressIndicatorBinding. The constructor sets each one once as a final field. One observable
 * local field is reserved for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final ProgressIndicatorBinding includedEmpty;
    public final RadioOptionsBinding includedToolbar;
    public final LinearLayout layoutLoading;
    public final RecyclerView recyclerView;
    public final TextView textEmptyState;
    public final TextView textSubtitle;
    public final TextView textTitle;

    static {
        NO_ID = 0;
    }

    public RecyclerListBinding(final Object bindingComponent, final View root, final RadioOptionsBinding includedToolbar, final TextView textEmptyState, final RecyclerView recyclerView, final LinearLayout layoutLoading, final TextView textTitle, final TextView textSubtitle, final ProgressIndicatorBinding includedEmpty) {
        // The 1 passed here is the count of observable local fields available to a subclass.
        super(bindingComponent, root, 1);
        this.includedToolbar = includedToolbar;
        this.textEmptyState = textEmptyState;
        this.recyclerView = recyclerView;
        this.layoutLoading = layoutLoading;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.includedEmpty = includedEmpty;
    }
}

/*
 * Wraps the ConstraintLayout root of the footer shown after the last page. It exposes no child
 * views, so getRoot is its only accessor.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of cell_pagination_exhaust: the footer after the last page.
 */
public final class CellPaginationExhaustBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public CellPaginationExhaustBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

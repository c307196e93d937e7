/*
 * Wraps the root View of the footer shown while the next page loads. bind stores the view exactly
 * as given; the constructor does the same without checking it.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of cell_pagination_loading: the footer shown while the next page loads.
 */
public final class CellPaginationLoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public CellPaginationLoadingBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static CellPaginationLoadingBinding bind(@NonNull View view) {
        // The annotation does not stop a Java caller from passing null, so the null check is made
        // explicitly here.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new CellPaginationLoadingBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

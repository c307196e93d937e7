package databinding;


import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of cell_loading: the first load's shimmer row, whose root is the shimmer layout.
 */
public final class CellLoadingBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    public CellLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
}

package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of cell_empty: the empty folder (or error) cell; it keeps the root and the smile.
 */
public final class CellEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSmile;

    public CellEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSmile) {
        this.rootView = rootView;
        this.imgSmile = imgSmile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

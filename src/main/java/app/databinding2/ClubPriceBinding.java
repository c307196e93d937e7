package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Included as priceSection by the club price card binding. Holds only its root layout.
 */
public abstract class ClubPriceBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ClubPriceBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        // The count is 0 because nothing is included.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
    }
}

package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    public final ShimmerFrameLayout numberShimmerContainer;
    public final ShimmerFrameLayout titleShimmerContainer;
    public final ConstraintLayout topholder;
    public final TextView tvCallerNumber;
    public final TextView tvCallerTitle;

    /**
     * Parameter order is not field order. topholder is first, and each shimmer container follows
     * the text view it wraps in the argument list.
     */
    public ShimmerBinding(Object bindings, View root, ConstraintLayout topholder, TextView tvCallerNumber, ShimmerFrameLayout numberShimmerContainer, TextView tvCallerTitle, ShimmerFrameLayout titleShimmerContainer) {
        // No observed local fields. Every field is fixed at construction.
        super(bindings, root, 0);
        this.numberShimmerContainer = numberShimmerContainer;
        this.titleShimmerContainer = titleShimmerContainer;
        this.topholder = topholder;
        this.tvCallerNumber = tvCallerNumber;
        this.tvCallerTitle = tvCallerTitle;
    }
}

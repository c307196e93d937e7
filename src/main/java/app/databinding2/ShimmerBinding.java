/*
 * Holds references to a placeholder header with two shimmer containers, a title and a subtitle
 * inside a ConstraintLayout. It has no observable fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    public final ShimmerFrameLayout pictureShimmerShapeImage;
    public final ShimmerFrameLayout titleShimmerShapeImage;
    public final ConstraintLayout topholder;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Arguments are not in field order: topholder and subtitle come before the first shimmer
     * layout, and title sits between the two shimmer layouts.
     */
    public ShimmerBinding(Object bindings, View root, ConstraintLayout topholder, TextView subtitle, ShimmerFrameLayout pictureShimmerShapeImage, TextView title, ShimmerFrameLayout titleShimmerShapeImage) {
        super(bindings, root, 0);
        this.pictureShimmerShapeImage = pictureShimmerShapeImage;
        this.titleShimmerShapeImage = titleShimmerShapeImage;
        this.topholder = topholder;
        this.subtitle = subtitle;
        this.title = title;
    }
}

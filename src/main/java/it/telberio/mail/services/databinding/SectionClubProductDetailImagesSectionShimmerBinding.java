/*
 * Declares the base binding for the images section's loading placeholder. Of the views handed to
 * its constructor, it keeps only the root ConstraintLayout as a field.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SectionClubProductDetailImagesSectionShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * The implementation passes the veils from slots 2, 3 and 4, then the root from slot 0, then
     * the first veil from slot 1.
     */
    public SectionClubProductDetailImagesSectionShimmerBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout image2Veil, ShimmerFrameLayout image3Veil, ShimmerFrameLayout image4Veil, ConstraintLayout containerLayout, ShimmerFrameLayout shimmerImage1Veil) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }
}

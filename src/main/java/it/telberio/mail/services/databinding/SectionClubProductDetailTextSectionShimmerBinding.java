/*
 * Declares the base binding for the text section's loading placeholder, and keeps only the root
 * ConstraintLayout as a field.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SectionClubProductDetailTextSectionShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Takes five button-and-shimmer pairs in link order with the button first; the implementation
     * reads each pair's shimmer from the slot just below its button.
     */
    public SectionClubProductDetailTextSectionShimmerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout containerLayout, Button secLink1, ShimmerFrameLayout secLink1Shimmer, Button secLink2, ShimmerFrameLayout secLink2Shimmer, Button secLink3, ShimmerFrameLayout secLink3Shimmer, Button secLink4, ShimmerFrameLayout secLink4Shimmer, Button secLink5, ShimmerFrameLayout secLink5Shimmer) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }
}

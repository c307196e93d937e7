/*
 * Declares the base binding for the price section's loading placeholder, and keeps only the root
 * ConstraintLayout as a field.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SectionClubProductDetailPriceSectionShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Buttons and their ShimmerFrameLayout wrappers arrive in pairs with the button first,
     * although the implementation maps each shimmer to the lower slot.
     */
    public SectionClubProductDetailPriceSectionShimmerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout containerLayout, Button priceLink1, ShimmerFrameLayout priceLink1Shimmer, Button priceLink2, ShimmerFrameLayout priceLink2Shimmer, Button priceLink3, ShimmerFrameLayout priceLink3Shimmer) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }
}

/*
 * Base type for a layout of two ConstraintLayouts and eight ShimmerFrameLayouts; the Impl subclass
 * resolves those views and passes them to this constructor.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionLiberoFunShowcaseShimmerCardBinding extends ViewDataBinding {

    public SectionLiberoFunShowcaseShimmerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout firstProposalLayout
        ,androidx.constraintlayout.widget.ConstraintLayout firstProposalLayout2
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxPriceShimmer
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxPriceShimmer2
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxSubtitleShimmer
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxSubtitleShimmer2
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxTitleShimmer
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxTitleShimmer2
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxUpperTitleShimmer
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxUpperTitleShimmer2
    ) {
        // Only the binding component, root and field count reach ViewDataBinding; none of the ten
        // views is stored, so this type exposes no view fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}

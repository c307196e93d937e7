/*
 * Base type for a list item placeholder made of five MaterialButton and ShimmerFrameLayout pairs
 * and two guidelines; its constructor keeps none of the twelve views and forwards only the
 * component, root and field count to ViewDataBinding.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionRalbeTroListItemShimmerBinding extends ViewDataBinding {

    /**
     * Parameters are sorted by name, each button before its shimmer layout, and this is the order
     * the Impl subclass must match when casting its slots.
     */
    public SectionRalbeTroListItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.google.android.material.button.MaterialButton btnRalbeTroCardShimmer
        ,com.facebook.shimmer.ShimmerFrameLayout btnRalbeTroCardShimmerLayout
        ,com.google.android.material.button.MaterialButton imgRalbeTroCardIconShimmer
        ,com.facebook.shimmer.ShimmerFrameLayout imgRalbeTroCardIconShimmerLayout
        ,androidx.constraintlayout.widget.Guideline leftGuideline
        ,androidx.constraintlayout.widget.Guideline rightGuideline
        ,com.google.android.material.button.MaterialButton txtRalbeTroCardShowMoreShimmer
        ,com.facebook.shimmer.ShimmerFrameLayout txtRalbeTroCardShowMoreShimmerLayout
        ,com.google.android.material.button.MaterialButton txtRalbeTroCardSubtitleShimmer
        ,com.facebook.shimmer.ShimmerFrameLayout txtRalbeTroCardSubtitleShimmerLayout
        ,com.google.android.material.button.MaterialButton txtRalbeTroCardTitleShimmer
        ,com.facebook.shimmer.ShimmerFrameLayout txtRalbeTroCardTitleShimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

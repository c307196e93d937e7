/*
 * Base type for a placeholder of five ShimmerFrameLayouts and a LinearLayout; its constructor
 * keeps none of the six views as fields and forwards only the component, root and field count to
 * ViewDataBinding.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionLiberoFunShowcaseShimmerImagesBinding extends ViewDataBinding {

    public SectionLiberoFunShowcaseShimmerImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.facebook.shimmer.ShimmerFrameLayout fakeText
        ,com.facebook.shimmer.ShimmerFrameLayout fakeText2
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxUpperTitleShimmer
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxUpperTitleShimmer2
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxUpperTitleShimmer3
        ,android.widget.LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Base type for a placeholder of four ShimmerFrameLayouts and a CardView; only the CardView is
 * kept, as tabsCard, while the four shimmer frames are accepted and dropped.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SectionRalbeTroShimmerTabsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView tabsCard;

    public SectionRalbeTroShimmerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxUpperTitleShimmer
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxUpperTitleShimmer2
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxUpperTitleShimmer3
        ,com.facebook.shimmer.ShimmerFrameLayout leftBoxUpperTitleShimmer4
        ,androidx.cardview.widget.CardView tabsCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabsCard = tabsCard;
    }
}

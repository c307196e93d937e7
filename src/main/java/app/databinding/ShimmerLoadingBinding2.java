/*
 * Holds a shimmer loading layout, a content view, a divider and a ShimmerFrameLayout, plus a
 * loading flag that subclasses apply through setIsLoading.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding2 extends ViewDataBinding {

    public final View contentView;
    public final View dividerView;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mIsLoading;

    public ShimmerLoadingBinding2(Object _bindingComponent, View _root
        , View contentView, View dividerView, ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.dividerView = dividerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setIsLoading(Boolean isLoading);
}

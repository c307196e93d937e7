/*
 * Declares the base binding for the shimmer placeholder layout. The constructor takes seven
 * ShimmerFrameLayout views but forwards only the binding component, root and local field count to
 * ViewDataBinding, and this type declares no fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LayoutAbstractShowcaseDefaultProposalItemShimmerBinding extends ViewDataBinding {

    public LayoutAbstractShowcaseDefaultProposalItemShimmerBinding(Object bindingComponent, View root, int i, ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2, ShimmerFrameLayout shimmerFrameLayout3, ShimmerFrameLayout shimmerFrameLayout4, ShimmerFrameLayout shimmerFrameLayout5, ShimmerFrameLayout shimmerFrameLayout6, ShimmerFrameLayout shimmerFrameLayout7) {
        super(bindingComponent, root, i);
    }
}

/*
 * Wraps a ShimmerFrameLayout placeholder for a message row and reserves no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.iol.mail.R;

public abstract class MessageItemShimmerBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    public MessageItemShimmerBinding(Object o, View view, ShimmerFrameLayout shimmerLayout) {
        super(o, view, 0);
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Binds an existing view rather than inflating one, using the message_item_shimmer layout id
     * and no DataBindingComponent.
     */
    public static MessageItemShimmerBinding inflate(View view) {
        return (MessageItemShimmerBinding) ViewDataBinding.bind(null, view, R.layout.message_item_shimmer);
    }
}

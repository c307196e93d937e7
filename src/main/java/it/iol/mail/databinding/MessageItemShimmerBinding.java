/*
 * Declares the binding type for the message_item_shimmer layout and exposes only the shimmer
 * container to callers; bind attaches a binding to an already inflated view of that layout.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.iol.mail.ui.widget.ViewCustomColor;
import it.telberio.virgiliomailapp.R;

public abstract class MessageItemShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    public MessageItemShimmerBinding(Object bindingComponent, View root, int localFieldCount, ViewCustomColor bgPlaceholder, TextView body, CardView bodyBox, TextView date, CardView dateBox, TextView from, ConstraintLayout fromBox, ImageView imgThumbnail, ConstraintLayout messageContainer, ShimmerFrameLayout shimmerViewContainer, ImageButton star, TextView subject, CardView subjectBox, ConstraintLayout thumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerViewContainer = shimmerViewContainer;
    }

    /**
     * Looks up or creates the binding for a view inflated from message_item_shimmer, with no
     * binding component; the cast holds only for that layout.
     */
    public static MessageItemShimmerBinding bind(@NonNull View view) {
        return (MessageItemShimmerBinding) ViewDataBinding.bind(null, view, R.layout.message_item_shimmer);
    }
}

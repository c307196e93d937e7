package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ShimmerDetailBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final MaterialButton actionButton;

    public final TextView descriptionText;

    public final ImageView iconImage;

    public final TextView labelText;

    public final TextView secondaryText;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * An included binding object rather than a view, reached through its own root.
     */
    public final AbstractBareBinding detailSection;

    public final TextView footerText;

    public final ConstraintLayout containerLayout;

    public final RelativeLayout rootLayout;

    /**
     * Stores the arguments by position. The seven TextView parameters fill titleText,
     * subtitleText, priceText, descriptionText, labelText, secondaryText and footerText in that
     * order, with other types between them, so callers must keep this order.
     */
    public ShimmerDetailBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, MaterialButton materialButton, TextView textView4, ImageView imageView, TextView textView5, TextView textView6, ShimmerFrameLayout shimmerFrameLayout, AbstractBareBinding abstractBareBinding, TextView textView7, ConstraintLayout constraintLayout, RelativeLayout relativeLayout) {
        super(obj, view, 1);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.actionButton = materialButton;
        this.descriptionText = textView4;
        this.iconImage = imageView;
        this.labelText = textView5;
        this.secondaryText = textView6;
        this.shimmerLayout = shimmerFrameLayout;
        this.detailSection = abstractBareBinding;
        this.footerText = textView7;
        this.containerLayout = constraintLayout;
        this.rootLayout = relativeLayout;
    }
}

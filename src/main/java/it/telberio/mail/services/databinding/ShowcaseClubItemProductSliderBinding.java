package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one product slider card. The subclass passes them in constructor order.
 */
public abstract class ShowcaseClubItemProductSliderBinding extends ViewDataBinding {

    public static final int rootIndex = 0;

    @NonNull
    public final ImageView brandImage;
    @NonNull
    public final LinearLayout brandSlider;
    @NonNull
    public final TextView brandTitle;
    @NonNull
    public final FrameLayout colorFrame;
    @NonNull
    public final TextView completePrice;
    @NonNull
    public final TextView discountPercentage;
    @NonNull
    public final TextView offeredPrice;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final TextView quantityTitle;

    /**
     * Parameters are matched only by position. Six are TextViews, so swapping two compiles but
     * fills the wrong view.
     */
    public ShowcaseClubItemProductSliderBinding(Object _bindingComponent, View _root, int localFieldCount, ImageView brandImage, LinearLayout brandSlider, TextView brandTitle, FrameLayout colorFrame, TextView completePrice, TextView discountPercentage, TextView offeredPrice, TextView productTitle, ConstraintLayout proposal1ContainerLayout, TextView quantityTitle) {
        super(_bindingComponent, _root, localFieldCount);

        this.brandImage = brandImage;
        this.brandSlider = brandSlider;
        this.brandTitle = brandTitle;
        this.colorFrame = colorFrame;
        this.completePrice = completePrice;
        this.discountPercentage = discountPercentage;
        this.offeredPrice = offeredPrice;
        this.productTitle = productTitle;
        this.quantityTitle = quantityTitle;
    }

}

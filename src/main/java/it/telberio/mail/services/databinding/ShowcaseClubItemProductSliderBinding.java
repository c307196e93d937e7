/*
 * Holds typed references to the views of a product slider card: the image, brand and title texts,
 * full, offered and discount price texts, the quantity title, a color frame and the inner card
 * layout. It also offers a static inflate entry point. inflate hands the layout resource to
 * ViewDataBinding.inflateInternal, which inflates it and returns a binding of this type. The
 * constructor stores nine of the views it receives as public final fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShowcaseClubItemProductSliderBinding extends ViewDataBinding {

    public static final int rootIndex = 0;

    @NonNull
    public final ImageView productImage;
    @NonNull
    public final LinearLayout productCard;
    @NonNull
    public final TextView productBrandText;
    @NonNull
    public final FrameLayout colorFrame;
    @NonNull
    public final TextView completePriceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView offeredPriceText;
    @NonNull
    public final TextView productTitleText;
    @NonNull
    public final TextView quantityTitle;

    /**
     * proposal1ContainerLayout is received but not stored; the other nine views map one to one
     * onto the fields.
     */
    public ShowcaseClubItemProductSliderBinding(Object _bindingComponent, View _root, int localFieldCount, ImageView productImage, LinearLayout productCard, TextView productBrandText, FrameLayout colorFrame, TextView completePriceText, TextView discountText, TextView offeredPriceText, TextView productTitleText, ConstraintLayout proposal1ContainerLayout, TextView quantityTitle) {
        super(_bindingComponent, _root, localFieldCount);

        this.productImage = productImage;
        this.productCard = productCard;
        this.productBrandText = productBrandText;
        this.colorFrame = colorFrame;
        this.completePriceText = completePriceText;
        this.discountText = discountText;
        this.offeredPriceText = offeredPriceText;
        this.productTitleText = productTitleText;
        this.quantityTitle = quantityTitle;
    }

    /**
     * Passing null as the last argument uses the default binding component. With attachToRoot
     * false, the parent only supplies layout params and the inflated view is not added to it.
     */
    public static ShowcaseClubItemProductSliderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.showcase_club_item_product_slider, root, attachToRoot, null);
    }
}

/*
 * Gives typed handles to the views of a product or gift card item: brand and product titles, full
 * and discounted prices, discount texts, the remaining quantity text and divider, the product
 * image and the card itself. A concrete subclass supplies every view to the constructor. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores thirteen of the views as public final fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ShowcaseClubItemProductOrGiftCardBinding extends ViewDataBinding {

    /**
     * Slot of the root view in the mapped array; the subclass passes this same slot as itemCard.
     */
    public static final int rootIndex = 0;

    @NonNull
    public final TextView cutsInOffer;
    @NonNull
    public final TextView itemBrandTitle;
    @NonNull
    public final TextView discountSecondLine;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView discountedPrice;
    @NonNull
    public final TextView discountedPriceCentered;
    @NonNull
    public final TextView fullPrice;
    @NonNull
    public final TextView fullPriceGiftCard;
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final View remainingQuantityDivider;
    @NonNull
    public final TextView remainingQuantityText;

    /**
     * itemHBarrier, itemItemProductSlider, remainingQuantityBarrier and itemVGuideline are
     * accepted but not stored. Ten parameters are TextView, so argument order alone decides which
     * text view lands in which field.
     */
    public ShowcaseClubItemProductOrGiftCardBinding(Object _bindingComponent, View _root, int localFieldCount, TextView cutsInOffer, TextView itemBrandTitle, TextView discountSecondLine, TextView discountText, TextView discountedPrice, TextView discountedPriceCentered, TextView fullPrice, TextView fullPriceGiftCard, Barrier itemHBarrier, ConstraintLayout itemItemProductSlider, CardView itemCard, ImageView productImage, TextView productTitle, Barrier remainingQuantityBarrier, View remainingQuantityDivider, TextView remainingQuantityText, Guideline itemVGuideline) {
        super(_bindingComponent, _root, localFieldCount);

        this.cutsInOffer = cutsInOffer;
        this.itemBrandTitle = itemBrandTitle;
        this.discountSecondLine = discountSecondLine;
        this.discountText = discountText;
        this.discountedPrice = discountedPrice;
        this.discountedPriceCentered = discountedPriceCentered;
        this.fullPrice = fullPrice;
        this.fullPriceGiftCard = fullPriceGiftCard;
        this.itemCard = itemCard;
        this.productImage = productImage;
        this.productTitle = productTitle;
        this.remainingQuantityDivider = remainingQuantityDivider;
        this.remainingQuantityText = remainingQuantityText;
    }

}

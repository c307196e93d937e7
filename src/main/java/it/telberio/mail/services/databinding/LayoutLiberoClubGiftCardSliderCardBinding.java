/*
 * Keeps final references to the card, the image and three text views of one slider card. Code
 * filling a card can then set the image and the giftCardBrand, giftCardProduct and cutsInOffer
 * texts directly.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiberoClubGiftCardSliderCardBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final TextView cutsInOffer;
    @NonNull
    public final TextView giftCardBrand;
    @NonNull
    public final ImageView giftCardImage;
    @NonNull
    public final TextView giftCardProduct;
    @NonNull
    public final CardView cardView;

    /**
     * The cardView argument is the layout's root itself, not a child view; the subclass passes
     * slot 0 for it.
     */
    public LayoutLiberoClubGiftCardSliderCardBinding(Object bindingComponent, View view, int localFieldCount, TextView cutsInOffer, TextView giftCardBrand, ImageView giftCardImage, TextView giftCardProduct, CardView cardView) {
        super(bindingComponent, view, localFieldCount);
        this.cutsInOffer = cutsInOffer;
        this.giftCardBrand = giftCardBrand;
        this.giftCardImage = giftCardImage;
        this.giftCardProduct = giftCardProduct;
        this.cardView = cardView;
    }
}

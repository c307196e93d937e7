/*
 * Declares the views of a product or gift card tile and a static inflate that builds the concrete
 * binding from its layout. The subclass resolves each view and passes it in. Two price views come
 * in pairs, a regular and a centered discounted price, and a full price and a gift card full
 * price, so a caller fills whichever one the card shows.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a product card in the club lists. The parameters follow the alphabetical order
 * of the view ids, as the subclass passes them; nothing is observed.
 */
public abstract class AbstractProductSliderItemBinding extends ViewDataBinding {

    /**
     * All twelve views are final and set once in the constructor. The image is an ImageView, the
     * card a CardView, the divider a plain View, and the rest are TextViews.
     */
    public final TextView  brandText;
    public final TextView  discountBadge;
    public final TextView  discountPercentText;
    public final TextView  offeredPriceText;
    public final TextView  offeredPriceLargeText;
    public final TextView  completePriceText;
    public final TextView  completePriceStrikeText;
    public final CardView  itemMainCard;
    public final ImageView productImage;
    public final TextView  titleText;
    public final View      divider;
    public final TextView  infoText;

    public AbstractProductSliderItemBinding(
            final Object bindingComponent,
            final View root,
            final TextView brandText,               // item_brand_title
            final TextView discountBadge,           // item_discount_second_line_textView
            final TextView discountPercentText,     // item_discount_textView
            final TextView offeredPriceText,        // item_discounted_price
            final TextView offeredPriceLargeText,   // item_discounted_price_centered
            final TextView completePriceText,       // item_full_price
            final TextView completePriceStrikeText, // item_full_price_gift_card
            final CardView itemMainCard,
            final ImageView productImage,           // item_product_image
            final TextView titleText,               // item_product_title
            final View divider,                     // item_remaining_quantity_divider
            final TextView infoText                 // item_remaining_quantity_textView
    ) {
        // Zero local fields: the tile observes nothing, so every text and image must be written
        // directly through these fields.
        super(bindingComponent, root, 0);

        this.brandText               = brandText;
        this.discountBadge           = discountBadge;
        this.discountPercentText     = discountPercentText;
        this.offeredPriceText        = offeredPriceText;
        this.offeredPriceLargeText   = offeredPriceLargeText;
        this.completePriceText       = completePriceText;
        this.completePriceStrikeText = completePriceStrikeText;
        this.itemMainCard            = itemMainCard;
        this.productImage            = productImage;
        this.titleText               = titleText;
        this.divider                 = divider;
        this.infoText                = infoText;
    }

  /**
   * Passing a null component makes the library use its default binding component. When
   * attachToRoot is false, root is only used for layout params and may be null.
   */
  public static AbstractProductSliderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The return type is inferred from the generic inflateInternal, so the concrete binding for
    // this layout must extend this class.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.showcase_club_item_product_or_gift_card, root, attachToRoot, null);
  }
}

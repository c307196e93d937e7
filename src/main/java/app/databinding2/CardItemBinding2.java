package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a card with an image and title, subtitle, price and discount texts. It has no
 * variables.
 */
public abstract class CardItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView discountText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * priceText and discountText are both TextView. Swapping them compiles but shows each value in
     * the other's place.
     */
    public CardItemBinding2(Object bindingComponent, View view,
        TextView titleText, TextView subtitleText, TextView priceText, CardView card,
        ImageView imageView, TextView discountText) {
        super(view, 0, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.cardView = card;
        this.imageView = imageView;
        this.discountText = discountText;
    }

}

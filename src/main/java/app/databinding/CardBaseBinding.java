package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a card with five text views; each reference is final and set only in the constructor.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView dateText;

    public final android.widget.TextView badgeText;

    public final android.widget.TextView detailText;

    public CardBaseBinding(Object _bindingComponent, View _root, androidx.cardview.widget.CardView cardView, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView dateText, android.widget.TextView badgeText, android.widget.TextView detailText) {
        // Passes 0 because this card holds no included binding.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.badgeText = badgeText;
        this.detailText = detailText;
    }

}

/*
 * Exposes the text, image and card views of one item layout, and provides inflate helpers that
 * build the binding through the data-binding runtime.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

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

    public CardItemBinding2(Object bindingComponent, View view,
        TextView titleText, TextView subtitleText, TextView priceText, CardView card,
        ImageView imageView, TextView discountText) {
        // No observable local-field slots, so this base class reacts to no field changes.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.cardView = card;
        this.imageView = imageView;
        this.discountText = discountText;
    }


  /**
   * Shorthand with a null parent and no attachment: the view is created detached, and the caller
   * must add it to a hierarchy.
   */
  public static CardItemBinding2 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // A null binding component makes the runtime use its default one; the returned binding is cast
    // to this class, so the layout's generated binding has to extend it.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.showcase_club_item_tickets_courses, root, attachToRoot, null);
  }
}

/*
 * Holds the three views of a card item, a title TextView, an icon ImageView and the CardView, in
 * public final fields set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
   public static final int UNSET;
   public final TextView titleText;
   public final ImageView iconImage;
   public final CardView cardView;

   static {
      UNSET = 0;
   }

   public CardItemBinding(Object _bindingComponent, View _root, TextView titleText, ImageView iconImage, CardView cardView) {
      // Zero observable-field slots, since this binding declares no variables.
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.cardView = cardView;
   }
}

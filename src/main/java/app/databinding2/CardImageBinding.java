package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Card with a title and an image, and no included bindings.
 */
public abstract class CardImageBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView imageView;

    public final CardView cardView;

    public CardImageBinding(Object obj, View view, TextView textView, ImageView imageView2, CardView cardView2) {
        // The count is 0 because only plain views are held.
        super(obj, view, 0);
        this.titleText = textView;
        this.imageView = imageView2;
        this.cardView = cardView2;
    }

    public static final int ROOT_INDEX;
    static {
        ROOT_INDEX = 0;
    }
}

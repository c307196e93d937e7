package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the seven views of a card row, each fixed once at construction.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView titleText;
    public final CardView cardView;
    public final ShapeableImageView imageView;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    public final TextView extraText;

    static {
        // Because NONE is assigned here rather than inline, it is not a compile-time constant, so
        // other classes read it at run time instead of copying 0 into their own code.
        NONE = 0;
    }

    /**
     * The five TextView parameters are positional, so swapping two still compiles and binds the
     * wrong view.
     */
    public CardItemBinding(Object bindingComponent, View root, TextView titleText, CardView cardView, ShapeableImageView imageView, TextView subtitleText, TextView valueText, TextView footerText, TextView extraText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.cardView = cardView;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.extraText = extraText;
    }
}

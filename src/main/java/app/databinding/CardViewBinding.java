/*
 * Abstract base holding one CardView reference for subclasses, with no observable local fields
 * reserved in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding extends ViewDataBinding{

    public final CardView cardView;

    public CardViewBinding(Object _bindingComponent, View _root, CardView cardView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }
}

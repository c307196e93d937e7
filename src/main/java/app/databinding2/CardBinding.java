/*
 * Abstract holder that exposes the single CardView of a card layout; no observable fields are
 * tracked.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final CardView cardView;

    public CardBinding(
        Object _bindingComponent,
        View _root,
        CardView cardView
    ) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }
}

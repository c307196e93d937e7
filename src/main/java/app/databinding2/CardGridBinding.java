/*
 * Holds handles for eight card containers, a close button, and title and subtitle texts. It has no
 * inflate helper and no view model, so instances come only from a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {

    /**
     * The cards are separate fields, not an array, so code that treats them alike must name all
     * eight.
     */
    public final ConstraintLayout cardOne;
    public final ConstraintLayout cardTwo;
    public final ConstraintLayout cardThree;
    public final ConstraintLayout cardFour;
    public final ConstraintLayout cardFive;
    public final ConstraintLayout cardSix;
    public final ConstraintLayout cardSeven;
    public final ConstraintLayout cardEight;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView subtitleText;


    public static final int sLayoutId = 0;

    public CardGridBinding(Object bindingComponent, View root, ConstraintLayout cardOne, ConstraintLayout cardTwo, ConstraintLayout cardThree, ConstraintLayout cardFour, ConstraintLayout cardFive, ConstraintLayout cardSix, ConstraintLayout cardSeven, ConstraintLayout cardEight, ImageButton closeButton, TextView titleText, TextView subtitleText) {
        // Zero slots: the base class tracks no observable fields here, so no change callback can
        // mark this binding dirty.
        super(bindingComponent, root, 0);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Abstract binding holding final references to a root ConstraintLayout, a MaterialButton and three
 * text views, all set once by the constructor from views a subclass has located.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutAbstractShowcaseDefaultProposalItemBottomBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton boxButton;
    @NonNull
    public final TextView priceFreeTextView;
    @NonNull
    public final TextView priceInfoTextView;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Order matters: the button comes right after the layout, then the three text views fill
     * priceTextView, priceFreeTextView and priceInfoTextView in that order.
     */
    public LayoutAbstractShowcaseDefaultProposalItemBottomBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.boxButton = materialButton;
        this.priceTextView = textView;
        this.priceFreeTextView = textView2;
        this.priceInfoTextView = textView3;
    }
}

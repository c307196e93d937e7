/*
 * Abstract holder for the empty-cart section. The constructor receives every named view of that
 * layout, but only the buy-something button is stored as a field.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SectionClubCartEmptyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buySomethingButton;

    /**
     * The parameter order is fixed: the subclass passes slot 7 first, then slots 1, 6, 2, 3, 5 and
     * 4.
     */
    public SectionClubCartEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buySomethingButton, ConstraintLayout emptyCartConstraintLayout, TextView emptyCartSubtitle, ConstraintLayout emptyCartTopLayout, ImageView imageView3, TextView txtEmptyCart, TextView txtEmptyCartOps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buySomethingButton = buySomethingButton;
    }
}

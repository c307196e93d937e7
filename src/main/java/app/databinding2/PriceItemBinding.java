/*
 * Declares an abstract binding for a layout of an ImageView, a LinearLayout, a FrameLayout, four
 * TextViews and a CustomPriceTextView. A subclass passes each view once to the constructor, which
 * stores it in a final field, and the base class observes no data for it.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public abstract class PriceItemBinding extends ViewDataBinding {


    public static final int BINDING_INDEX = 0;

    // LAYOUT FIELDS
    public final TextView extraText;
    public final TextView detailText;
    @NonNull
    public final CustomPriceTextView priceText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;

    public PriceItemBinding(final Object bindingComponent, final View root, final ImageView iconView,
                            final LinearLayout containerLayout, final TextView titleText, final FrameLayout frameContainer,
                            final TextView subtitleText, final TextView detailText, final CustomPriceTextView priceText,
                            final TextView extraText) {
        // Zero local-field slots: the base class tracks no observables for this binding.
        super(bindingComponent, root, 0);


        // Here assignments run in parameter order, iconView first and extraText last, each from
        // its same-named parameter.
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.extraText = extraText;
    }
}

/*
 * Abstract binding for the showcase layout that exposes the app bar and footer child bindings and
 * the two card views as public fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLsbTelegramShowcaseBinding extends ViewDataBinding {
    public static final int defaultVariableId = 0;

    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final CardView flowerTelegramCardView;
    @NonNull
    public final LayoutLsbTelegramFooterBinding footer;
    @NonNull
    public final CardView telegramCardView;

    /**
     * Receives every mapped view but keeps only appBar, flowerTelegramCardView, footer and
     * telegramCardView; the other views are not stored, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    public FragmentLsbTelegramShowcaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarBinding appBar, TextView deliveryTimesTitleTextView, CardView flowerTelegramCardView, ConstraintLayout flowerTelegramContainer, TextView flowerTelegramDeliveryTimesTextView, ImageView flowerTelegramImageView, TextView flowerTelegramTextView, LayoutLsbTelegramFooterBinding footer, NestedScrollView nestedScrollView, CardView telegramCardView, ConstraintLayout telegramContainer, TextView telegramDeliveryTimesTextView, ImageView telegramImageView, TextView telegramTextView, TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.flowerTelegramCardView = flowerTelegramCardView;
        this.footer = footer;
        this.telegramCardView = telegramCardView;
    }
}

/*
 * Base binding for a delivery date list item, holding typed references to its container layout and
 * to the day name, day number and month name text views. The subclass supplies the views it has
 * found. The constructor stores them in final fields after passing the component, root and local
 * field count to the parent.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLsbTelegramFlowersDeliveryDateListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout dateLayout;
    @NonNull
    public final TextView dayNameTextView;
    @NonNull
    public final TextView dayNumberTextView;
    @NonNull
    public final TextView monthNameTextView;

    public LayoutLsbTelegramFlowersDeliveryDateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout dateLayout, TextView dayNameTextView, TextView dayNumberTextView, TextView monthNameTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLayout = dateLayout;
        this.dayNameTextView = dayNameTextView;
        this.dayNumberTextView = dayNumberTextView;
        this.monthNameTextView = monthNameTextView;
    }


    public static final int defaultVariant = 0;
}

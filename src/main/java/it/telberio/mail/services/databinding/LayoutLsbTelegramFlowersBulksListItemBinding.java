/*
 * Base binding for a flower bulk list item, holding typed references to its container layout,
 * image, price text view and title text view. A subclass passes the views found in the inflated
 * layout. The constructor stores each one in a final field; in its parameter order, price comes
 * before title.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLsbTelegramFlowersBulksListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bulkLayout;
    @NonNull
    public final ImageView bulkImageView;
    @NonNull
    public final TextView bulkPriceTextView;
    @NonNull
    public final TextView bulkTitleTextView;

    public LayoutLsbTelegramFlowersBulksListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bulkLayout, ImageView bulkImageView, TextView bulkPriceTextView, TextView bulkTitleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulkLayout = bulkLayout;
        this.bulkImageView = bulkImageView;
        this.bulkPriceTextView = bulkPriceTextView;
        this.bulkTitleTextView = bulkTitleTextView;
    }


    public static final int defaultVariant = 0;
}

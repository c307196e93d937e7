/*
 * Base binding for a category list item, holding typed references to its container layout, icon
 * image and label text view. The subclass finds the views and passes them in. The constructor
 * stores each one in a final field after the parent receives the component, root and local field
 * count.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLsbTelegramCategoriesListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout categoryLayout;
    @NonNull
    public final ImageView categoryImageView;
    @NonNull
    public final TextView categoryTextView;

    public LayoutLsbTelegramCategoriesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout categoryLayout, ImageView categoryImageView, TextView categoryTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLayout = categoryLayout;
        this.categoryImageView = categoryImageView;
        this.categoryTextView = categoryTextView;
    }


    public static final int defaultVariant = 0;
}

/*
 * Holds typed references to views of the products list header layout: a filter icon, a divider, an
 * item count text view and an order-by autocomplete field. Callers can then reach these views
 * without looking each one up. A subclass finds the views in the inflated hierarchy and passes
 * them to the constructor, which stores four of them in final fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutLiberoClubProductsListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView filterIconImage;
    @NonNull
    public final View hDivider;
    @NonNull
    public final TextView itemsCountTextView;
    @NonNull
    public final AppCompatAutoCompleteTextView editProductOrderBy;

    public LayoutLiberoClubProductsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView filterIconImage, View hDivider, TextView itemsCountTextView, 
        AppCompatAutoCompleteTextView editProductOrderBy, TextView sortByLabel, TextInputLayout sortByView 
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterIconImage = filterIconImage;
        this.hDivider = hDivider;
        this.itemsCountTextView = itemsCountTextView;
        this.editProductOrderBy = editProductOrderBy;
    }

}

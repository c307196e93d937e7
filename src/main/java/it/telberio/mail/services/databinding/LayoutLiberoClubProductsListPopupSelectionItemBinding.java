/*
 * Base binding for a popup selection item whose only view is a text view, kept in itemTextView.
 * The constructor stores it after the parent receives the component, root and local field count.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiberoClubProductsListPopupSelectionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemTextView;

    public LayoutLiberoClubProductsListPopupSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTextView = itemTextView;
    }

}

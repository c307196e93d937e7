/*
 * Keeps a final reference to the text view in a product list footer layout. The reference is set
 * once through the constructor from the view a subclass located, so callers can set its text or
 * click handling directly.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.ui.ClubFooterView;

public abstract class LayoutLiberoClubProductsListFooterBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final TextView clubProdsListFooterMoreItemsTextView;

    public LayoutLiberoClubProductsListFooterBinding(Object bindingComponent, View view, int localFieldCount, TextView clubProdsListFooterMoreItemsTextView, ClubFooterView footerView) {
        super(bindingComponent, view, localFieldCount);
        this.clubProdsListFooterMoreItemsTextView = clubProdsListFooterMoreItemsTextView;
    }
}

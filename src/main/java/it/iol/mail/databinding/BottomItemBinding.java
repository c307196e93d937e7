/*
 * Exposes a search-more button and the binding of an included loader layout; the subclass supplies
 * both in constructor order.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;

public abstract class BottomItemBinding extends ViewDataBinding {
    @NonNull
    public final ButtonCustomColor searchMoreButton;
    /**
     * This is the included layout's own binding rather than a view; its views are reached through
     * it.
     */
    @NonNull
    public final LoaderItemBinding loader;

    public BottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonCustomColor btnSearchMore
        , LoaderItemBinding loader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchMoreButton = btnSearchMore;
        this.loader = loader;
    }

}

/*
 * Holds the toggle button that makes up the whole of one list item layout, as a final field set by
 * the subclass constructor, so the item's state can be read and toggled without a view lookup.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiberoClubGifCardsTypeItemBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final AppCompatToggleButton toggleButton;

    public LayoutLiberoClubGifCardsTypeItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatToggleButton toggleButton) {
        super(bindingComponent, view, localFieldCount);
        this.toggleButton = toggleButton;
    }
}

/*
 * Gives final references to the menu views that callers act on: the item container, the dismiss
 * button, the username and email header texts, and the second menu item. Only five of the nine
 * views passed in are stored; the others stay reachable only through the layout's view tree.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiberoClubMenuBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final ConstraintLayout clubMenuContainer;
    @NonNull
    public final ImageButton clubMenuDismissButton;
    @NonNull
    public final TextView clubMenuHeaderEmailTextView;
    @NonNull
    public final TextView clubMenuHeaderUsernameTextView;
    @NonNull
    public final View menuItem2;

    /**
     * The argument order follows the subclass's parent call, not the id order. For example,
     * clubMenuContainer comes first although its slot is 6.
     */
    public LayoutLiberoClubMenuBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clubMenuContainer, ImageButton clubMenuDismissButton, ConstraintLayout clubMenuHeaderContainer, TextView clubMenuHeaderEmailTextView, TextView clubMenuHeaderIntroTextView, TextView clubMenuHeaderUsernameTextView, TextView menuItem1, View menuItem2, TextView menuItem3) {
        super(bindingComponent, view, localFieldCount);
        this.clubMenuContainer = clubMenuContainer;
        this.clubMenuDismissButton = clubMenuDismissButton;
        this.clubMenuHeaderEmailTextView = clubMenuHeaderEmailTextView;
        this.clubMenuHeaderUsernameTextView = clubMenuHeaderUsernameTextView;
        this.menuItem2 = menuItem2;
    }
}

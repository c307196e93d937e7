/*
 * Holds final references to a header's root layout, close button, logout text and user name text.
 * The constructor sets each reference once from views that a subclass has already located, and
 * passes the binding component, view and local field count straight to ViewDataBinding.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

/**
 * rootLayout, the back button (closeButton), the logout text (logoutButton) and the email text
 * (userName) are kept; label0 is accepted but not kept.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButtonCustomColor closeButton;

    @NonNull
    public final TextViewCustomColor logoutButton;

    @NonNull
    public final TextView userName;

    /**
     * Arguments map by position, not by name: btnBack fills closeButton, btnLogout fills
     * logoutButton and email fills userName, so a subclass must keep this order.
     */
    public NavHeaderMainBinding(Object bindingComponent, View view, int localFieldCount,
                                   ImageButtonCustomColor btnBack, TextViewCustomColor btnLogout,
                                   TextView email, ConstraintLayout rootLayout,
                                   TextViewCustomColor label0) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = btnBack;
        this.logoutButton = btnLogout;
        this.userName = email;
    }
}

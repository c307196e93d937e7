/*
 * Declares the view fields shared by both reset-password layout bindings; each subclass supplies
 * the views through the constructor. The toolbar field holds the binding of an included layout
 * rather than a view, so callers reach the toolbar's views and setters through it. Every field is
 * final and set once, from the arguments the subclasses cast out of their slot arrays.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ButtonCustomColor btnForgotPwd;
    @NonNull
    public final ButtonCustomColor btnSignin;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextInputEditTextCustomColor password;
    @NonNull
    public final TextInputLayoutCustomColor passwordBox;
    @NonNull
    public final NestedScrollView scrollview;
    /**
     * Binding object for the included toolbar layout. Both subclasses register it as a contained
     * binding and drive it from their executeBindings.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final TextViewCustomColor username;

    public static final int defaultFlag = 0;

    /**
     * localFieldCount goes to ViewDataBinding to size its observed-field slots; both subclasses
     * pass 1, for the toolbar. Arguments arrive in this order, which differs from the subclasses'
     * slot numbering.
     */
    public FragmentResetPasswordBinding(Object bindingComponent, View root, int localFieldCount, ButtonCustomColor btnForgotPwd, ButtonCustomColor btnSignin, ImageView imgLogo, RelativeLayout imgLogoContainer, TextView label1, TextView label2, LinearLayout linearLayout, RelativeLayout logoContainer, TextInputEditTextCustomColor password, TextInputLayoutCustomColor passwordBox, NestedScrollView scrollview, ToolbarTransparentBinding toolbar, TextViewCustomColor username) {
        super(bindingComponent, root, localFieldCount);
        this.btnForgotPwd = btnForgotPwd;
        this.btnSignin = btnSignin;
        this.imgLogo = imgLogo;
        this.label1 = label1;
        this.label2 = label2;
        this.password = password;
        this.passwordBox = passwordBox;
        this.scrollview = scrollview;
        this.toolbar = toolbar;
        this.username = username;
    }
}

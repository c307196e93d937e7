/*
 * Declares the typed view holder for a screen with login, register, show-other, first and second
 * buttons, an alert card, a message text, init and splash containers, and an included loader
 * binding. Two concrete subclasses find the views and pass them to the constructor. The
 * constructor keeps the ones callers use as final public fields.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentLaunchBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    @NonNull
    public final CardView alertError;

    @NonNull
    public final MaterialButton btnFirst;

    @NonNull
    public final MaterialButton btnLogin;

    @NonNull
    public final MaterialButton btnRegister;

    @NonNull
    public final MaterialButton btnSecond;

    @NonNull
    public final MaterialButton btnShowOther;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ConstraintLayout initBox;

    /**
     * This is the binding of an included layout, not a View. The subclasses create it from the raw
     * view in slot 2 and pass null when that view is absent.
     */
    @NonNull
    public final LoaderItemBinding loader;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView message;

    @NonNull
    public final ConstraintLayout splashBox;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Parameter order must match the slot casts in both subclasses, since several arguments share
     * a type and a swap would still compile. initBoxLogo, logo, noAccountContainer and
     * retryContainer are received but not stored.
     */
    public FragmentLaunchBinding(Object bindingComponent, View view, int localFieldCount, CardView alertError, MaterialButton btnFirst,
                                 MaterialButton btnLogin, MaterialButton btnRegister, MaterialButton btnSecond,
                                 MaterialButton btnShowOther, LinearLayout content, ConstraintLayout initBox, LinearLayout initBoxLogo, LoaderItemBinding loader, ConstraintLayout container, ImageView logo, TextView message, LinearLayout noAccountContainer, LinearLayout retryContainer, ConstraintLayout splashBox) {
        super(bindingComponent, view, localFieldCount);
        this.alertError = alertError;
        this.btnFirst = btnFirst;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.btnSecond = btnSecond;
        this.btnShowOther = btnShowOther;
        this.content = content;
        this.initBox = initBox;
        this.loader = loader;
        this.container = container;
        this.message = message;
        this.splashBox = splashBox;
    }
}

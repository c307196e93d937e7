/*
 * Declares the Android Data Binding holder for one colour row. It holds a root RelativeLayout, a
 * title text and a coloured action button, plus two bindable variables: the row's ColorUsersItem
 * and the ColorUsersInterface that receives clicks. The constructor only stores the three views.
 * The subclass supplies those views and implements the two abstract setters that push values into
 * them.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.colorusers.ColorUsersInterface;
import it.iol.mail.ui.colorusers.ColorUsersItem;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class UserColorsItemBinding extends ViewDataBinding {

    @Bindable
    public ColorUsersInterface mColorUsersInterface;

    @Bindable
    public ColorUsersItem mColorUsersItem;

    @NonNull
    public final ButtonCustomColor actionButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextViewCustomColor titleText;

    /**
     * The views are assigned by parameter position in the order root, title, button.
     * localFieldCount is passed straight to ViewDataBinding.
     */
    public UserColorsItemBinding(Object obj, View view, int localFieldCount, RelativeLayout relativeLayout, TextViewCustomColor textViewCustomColor, ButtonCustomColor buttonCustomColor) {
        super(obj, view, localFieldCount);
        this.rootLayout = relativeLayout;
        this.titleText = textViewCustomColor;
        this.actionButton = buttonCustomColor;
    }

    public abstract void setColorUsersInterface(@Nullable ColorUsersInterface colorUsersInterface);

    public abstract void setColorUsersItem(@Nullable ColorUsersItem colorUsersItem);
}

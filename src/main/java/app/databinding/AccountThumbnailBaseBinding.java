package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

/**
 * Base of the account thumbnail row (contact_email_item): the root layout, the e-mail, the picture,
 * the name and the letters shown when there is no picture.
 */
public abstract class AccountThumbnailBaseBinding extends ViewDataBinding {

    public final ConstraintLayoutCustomColor t;

    public final TextView email;

    public final ShapeableImageView imgThumbnail;

    public final TextViewCustomColor name;

    public final TextView textThumbnail;

    public AccountThumbnailBaseBinding(Object _bindingComponent, View _root, ConstraintLayoutCustomColor t, TextView email, ShapeableImageView imgThumbnail, TextViewCustomColor name, TextView textThumbnail) {
        // Passes 0 because this row holds no included binding.
        super(_bindingComponent, _root, 0);
        this.t = t;
        this.email = email;
        this.imgThumbnail = imgThumbnail;
        this.name = name;
        this.textThumbnail = textThumbnail;
    }

}

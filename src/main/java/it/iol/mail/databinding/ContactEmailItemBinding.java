/*
 * Exposes the views of a contact row with a name, email and thumbnail; the subclass passes them to
 * the constructor by position.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class ContactEmailItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayoutCustomColor rootLayout;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextViewCustomColor nameView;
    @NonNull
    public final TextView thumbnailText;

    /**
     * Six views arrive but only five are kept, since savedAccountThumbnail gets no field. The
     * field names differ from the parameters: email becomes emailView, imgThumbnail
     * thumbnailImage, name nameView and textThumbnail thumbnailText.
     */
    public ContactEmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayoutCustomColor root
        , TextView email
        , ImageView imgThumbnail
        , TextViewCustomColor name
        , ConstraintLayout savedAccountThumbnail
        , TextView textThumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        this.emailView = email;
        this.thumbnailImage = imgThumbnail;
        this.nameView = name;
        this.thumbnailText = textThumbnail;
    }

}

/*
 * Base type for a brand item holding two ImageViews, logoImage and logoImageSecondary, both kept
 * as final fields set once in the constructor, plus a public int constant DEFAULT_VALUE equal to
 * 0.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShowcaseClubBrandItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.ImageView logoImageSecondary;

    public ShowcaseClubBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView logoImage
        ,android.widget.ImageView logoImageSecondary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.logoImageSecondary = logoImageSecondary;
    }

    public static final int DEFAULT_VALUE = 0;
}

/*
 * Holds the four views of a background preview item and the CustomBackgroundModel shown in it. A
 * subclass passes the views in constructor order and implements setModel.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.CustomBackgroundModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;

public abstract class BackgroundPreviewItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView previewImage;
    @NonNull
    public final ImageViewCustomColor colorImage;
    @NonNull
    public final TextView noBgLabel;
    @NonNull
    public final ConstraintLayoutCustomColor backgroundLayout;
    /**
     * Set through setModel and read by the subclass on each bind.
     */
    @Bindable
    public CustomBackgroundModel mModel;

    /**
     * The selectedImage parameter is stored as colorImage and root as backgroundLayout. The
     * subclass supplies all four views by position, so the order must match its call.
     */
    public BackgroundPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView previewImage
        , ImageViewCustomColor selectedImage
        , TextView noBgLabel
        , ConstraintLayoutCustomColor root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.colorImage = selectedImage;
        this.noBgLabel = noBgLabel;
        this.backgroundLayout = root;
    }
    public abstract void setModel(@Nullable CustomBackgroundModel model);
}

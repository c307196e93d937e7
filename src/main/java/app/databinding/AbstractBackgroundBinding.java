/*
 * Holds the four views of a layout with an icon, a custom-colour background image, a label and a
 * container, and leaves it to a subclass to decide how a CustomBackgroundModel is applied to them.
 * The super call passes 0 as the local field count, so this binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.CustomBackgroundModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;

public abstract class AbstractBackgroundBinding extends ViewDataBinding{
    public static final int DEFAULT_BIT_FLAG = 0;

    /**
     * Public and not final, unlike the views, so callers can read it directly. The abstract
     * setBackgroundModel is where a subclass handles a new model.
     */
    public CustomBackgroundModel backgroundModel;
    public final AppCompatImageView icon;
    public final ImageViewCustomColor backgroundImage;
    public final TextView label;
    public final ConstraintLayoutCustomColor container;

    public AbstractBackgroundBinding(Object binding, View root, AppCompatImageView icon, ImageViewCustomColor backgroundImage, TextView label, ConstraintLayoutCustomColor container) {
        super(binding, root, 0);
        this.icon = icon;
        this.backgroundImage = backgroundImage;
        this.label = label;
        this.container = container;
    }

    public abstract void setBackgroundModel(CustomBackgroundModel backgroundModel);
}

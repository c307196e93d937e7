/*
 * Keeps an icon, a divider and a label view from a bound layout as final fields for subclasses,
 * with no observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    public final View      dividerView;
    public final ImageView iconImage;
    public final TextView  labelView;

    /**
     * Parameters arrive as icon, divider, label, which is not the field order; a wrong View passed
     * as dividerView still compiles.
     */
    public ImageTextBindingBase(
            final Object bindingComponent,
            final View root,
            final ImageView iconImage,
            final View      dividerView,
            final TextView  labelView
    ) {
        super(bindingComponent, root, 0);

        this.iconImage  = iconImage;
        this.dividerView = dividerView;
        this.labelView = labelView;
    }
}

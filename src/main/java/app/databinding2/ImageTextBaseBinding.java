/*
 * Abstract base binding that exposes a container, an image and three TextViews (title, subtitle
 * and price) supplied by a subclass. The zero local field count means it observes nothing.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootContainer;
    public final TextView titleText;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView priceText;

    public ImageTextBaseBinding(Object bindingComponent, View root, ConstraintLayout rootContainer, TextView titleText, ImageView imageView, TextView subtitleText, TextView priceText) {
        // Every reference is final, so the set of views is fixed once the subclass constructor
        // returns.
        super(bindingComponent, root, 0);
        this.rootContainer = rootContainer;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
}

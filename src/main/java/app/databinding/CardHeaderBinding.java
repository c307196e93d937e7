/*
 * Abstract binding that holds the four views of a card header: a title, an icon, a description and
 * an action label. The constructor assigns them once for a concrete subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardHeaderBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView titleText;
    public final ShapeableImageView iconView;
    public final TextView descriptionText;
    public final TextView actionText;

    static {
        NONE = 0;
    }

    public CardHeaderBinding(Object bindingComponent, View root, TextView titleText, ShapeableImageView iconView,
            TextView descriptionText, TextView actionText) {
        // Passes zero as the count of local observable fields that the library keeps listener
        // slots for.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }
}

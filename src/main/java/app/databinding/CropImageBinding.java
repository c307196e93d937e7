/*
 * Abstract binding for an image crop layout. It holds the crop view, the bar container above it,
 * back and retry buttons and a hint text, all set once in the constructor, and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

public abstract class CropImageBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final ConstraintLayout container;
    public final CropImageView cropImage;
    public final Button retryButton;
    public final ImageButton backButton;
    public final TextView hintText;

    /** The screen's name for the bar above the crop view (container). */
    public ConstraintLayout getHeader() {
        return container;
    }

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * views in this order; the 0 reserves no observable field slots.
     */
    public CropImageBinding(Object component, View root, ImageButton backButton, Button retryButton, ConstraintLayout container, CropImageView cropImage, TextView hintText)
    {
        super(component, root, 0);
        this.backButton = backButton;
        this.retryButton = retryButton;
        this.container = container;
        this.cropImage = cropImage;
        this.hintText = hintText;
    }

}

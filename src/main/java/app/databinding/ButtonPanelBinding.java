package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract panel binding with no observable local fields, as the 0 passed to the base class shows.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout container;
    /**
     * Not final, unlike the views; it changes through setFlag, which subclasses implement.
     */
    public Boolean flag;
    public final ImageView icon;
    public final TextView title;

    public abstract void setFlag(Boolean bool);

    /**
     * The views under the names of toolbar_transparent's ids (iv_icon, toolbar_container,
     * tv_subtitle), as screens written against that layout read them.
     */
    public ImageView getIvIcon() {
        return icon;
    }

    public ConstraintLayout getToolbarContainer() {
        return container;
    }

    public TextView getTvSubtitle() {
        return title;
    }

    /**
     * The title and icon under the names the settings screens use (toolbarTitle, toolbarIcon).
     */
    public TextView getToolbarTitle() {
        return title;
    }

    public ImageView getToolbarIcon() {
        return icon;
    }

    public ButtonPanelBinding(Object obj, View view, ImageView imageView, Button button, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.button = button;
        this.container = constraintLayout;
        this.title = textView;
    }
}

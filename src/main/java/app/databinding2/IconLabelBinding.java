package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public static final int ZERO;
    static {
        ZERO = 0;
    }
    /**
     * Typed as a plain View, so image-specific calls need a cast.
     */
    public final View itemIcon;
    public final TextView itemText;

    /**
     * No observed local fields. The two views are fixed at construction.
     */
    public IconLabelBinding(Object bindings, View root, View itemIcon, TextView itemText) {
        super(root, 0, bindings);
        this.itemIcon = itemIcon;
        this.itemText = itemText;
    }
}

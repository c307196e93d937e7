/*
 * Abstract binding that stores one LinearLayout reference at construction and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
    public final LinearLayout backButton;

    public LinearContainerBinding(Object _bindingComponent, View _root, LinearLayout backButton) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
    }
}

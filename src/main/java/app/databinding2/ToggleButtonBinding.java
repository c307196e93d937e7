package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single toggle button. ToggleButtonFormBinding passes its root view itself as that
 * button.
 */
public abstract class ToggleButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatToggleButton toggleButton;

    public ToggleButtonBinding(
        Object _bindingComponent,
        View _root,
        AppCompatToggleButton toggleButton
    ) {
        super(_root, 0, _bindingComponent);
        this.toggleButton = toggleButton;
    }
}

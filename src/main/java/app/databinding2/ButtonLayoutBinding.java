/*
 * Holds typed references to a button and its ConstraintLayout root, which a concrete subclass maps
 * from the inflated view tree.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout rootLayout;

    public ButtonLayoutBinding(Object bindingComponent, View view,
        MaterialButton button, ConstraintLayout root) {
        // Zero observable local-field slots are reserved.
        super(bindingComponent, view, 0);
        this.button = button;
        this.rootLayout = root;
    }

}

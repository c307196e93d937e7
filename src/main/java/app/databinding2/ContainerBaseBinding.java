/*
 * Abstract base binding that only exposes a ConstraintLayout container and, by passing zero to the
 * superclass, observes no fields.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootContainer;

    public ContainerBaseBinding(Object bindingComponent, View root, ConstraintLayout rootContainer) {
        super(bindingComponent, root, 0);
        this.rootContainer = rootContainer;
    }
}

/*
 * Abstract base binding holding an action button, a container and three TextViews, all passed in
 * by a subclass and stored as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ConstraintLayout rootContainer;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextBaseBinding(Object bindingComponent, View root, MaterialButton actionButton, ConstraintLayout rootContainer, TextView firstText, TextView secondText, TextView thirdText) {
        // With a zero local field count, nothing is registered for observation at this level.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.rootContainer = rootContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}

/*
 * Abstract base binding for a layout with an included app bar binding, an action button, two
 * checkboxes each with a divider and a label, and a container. A subclass maps the views and
 * passes them in; this class only stores them as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemCheckableBaseBinding extends ViewDataBinding {

    public static final int rootLayoutId = 0;

    /**
     * Included app bar binding; unlike the other fields, it is a binding object rather than a
     * View.
     */
    public final AppBarBinding parentBinding;
    public final MaterialButton actionButton;
    public final CheckBox firstCheckBox;
    public final View firstDivider;
    public final CheckBox secondCheckBox;
    public final View secondDivider;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final ConstraintLayout itemContainer;

    public ItemCheckableBaseBinding(Object bindingComponent, View root, AppBarBinding parentBinding, MaterialButton actionButton, CheckBox firstCheckBox, View firstDivider, CheckBox secondCheckBox, View secondDivider, TextView firstLabel, TextView secondLabel, ConstraintLayout itemContainer) {
        // Reserves one observable local field slot; parentBinding is the only binding among the
        // arguments.
        super(bindingComponent, root, 1);
        this.parentBinding = parentBinding;
        this.actionButton = actionButton;
        this.firstCheckBox = firstCheckBox;
        this.firstDivider = firstDivider;
        this.secondCheckBox = secondCheckBox;
        this.secondDivider = secondDivider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.itemContainer = itemContainer;
    }
}

/*
 * Exposes the action button of a data-bound layout to subclasses. ViewDataBinding gets the root
 * view and a local-field count of zero, so no observable is watched.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractActionButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;

    public AbstractActionButtonBinding(Object obj, View view, MaterialButton materialButton) {
        super(obj, view, 0);
        this.actionButton = materialButton;
    }
}

package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the club "novità" tab: it keeps no views of its own.
 */
public abstract class ChangePasswordSubcomponent extends ViewDataBinding {

    public ChangePasswordSubcomponent(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }
}

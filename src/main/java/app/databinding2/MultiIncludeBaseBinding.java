package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding three included bindings for subclasses.
 */
public abstract class MultiIncludeBaseBinding extends ViewDataBinding {

    public static final int rootLayoutId = 0;

    public final AppBarClubBinding parentBinding;
    public final AbstractRecyclerBinding secondaryButton;
    public final ContainerBindingBase priceText;

    public MultiIncludeBaseBinding(Object bindingComponent, View root, AppBarClubBinding parentBinding, AbstractRecyclerBinding secondaryButton, ContainerBindingBase priceText) {
        // Three local field slots; the three fields below are all included bindings.
        super(root, 3, bindingComponent);
        this.parentBinding = parentBinding;
        this.secondaryButton = secondaryButton;
        this.priceText = priceText;
    }
}

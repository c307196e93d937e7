/*
 * Abstract base binding holding three included bindings, with inflate methods that build it from a
 * fixed layout resource.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MultiIncludeBaseBinding extends ViewDataBinding {

    public static final int rootLayoutId = 0;

    public final AppBarClubBinding parentBinding;
    public final AbstractRecyclerBinding secondaryButton;
    public final ContainerBindingBase priceText;

    public MultiIncludeBaseBinding(Object bindingComponent, View root, AppBarClubBinding parentBinding, AbstractRecyclerBinding secondaryButton, ContainerBindingBase priceText) {
        // Reserves three observable local field slots, as many as there are binding arguments.
        super(bindingComponent, root, 3);
        this.parentBinding = parentBinding;
        this.secondaryButton = secondaryButton;
        this.priceText = priceText;
    }

  public static MultiIncludeBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller places the returned root
    // view.
    return inflate(inflater, null, false);
  }

  public static MultiIncludeBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The trailing null means no DataBindingComponent is passed.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_club_products_list, root, attachToRoot, null);
  }
}

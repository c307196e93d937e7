/*
 * Abstract base binding exposing an included app bar binding and a footer button; its inflate
 * methods build an instance from a fixed layout resource.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AppBarFooterBaseBinding extends ViewDataBinding {

    public static final int rootLayoutId = 0;

    public final AppBarBinding includedAppBar;
    public final MaterialButton footerButton;

    public AppBarFooterBaseBinding(Object bindingComponent, View root, AppBarBinding includedAppBar, MaterialButton footerButton) {
        // Reserves one observable local field, which AppBarFooterBinding2 uses for the included
        // app bar.
        super(bindingComponent, root, 1);
        this.includedAppBar = includedAppBar;
        this.footerButton = footerButton;
    }

  public static AppBarFooterBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  public static AppBarFooterBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_generic_thank_you_page_ko, root, attachToRoot, null);
  }
}

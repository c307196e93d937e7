/*
 * Abstract holder for a layout with a single AppCompatToggleButton. Its static inflate helpers
 * inflate a fixed layout through the data-binding library and return the binding it creates.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatToggleButton toggleButton;

    public ToggleButtonBinding(
        Object _bindingComponent,
        View _root,
        AppCompatToggleButton toggleButton
    ) {
        super(_bindingComponent, _root, 0);
        this.toggleButton = toggleButton;
    }

  public static ToggleButtonBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ToggleButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null, as with LayoutInflater; the null
    // component leaves the choice of binding component to the library.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.layout_libero_club_gif_cards_type_item, root, attachToRoot, null);
  }
}

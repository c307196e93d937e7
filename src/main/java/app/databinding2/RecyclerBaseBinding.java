/*
 * Abstract base for a screen with an image, title, subtitle, list, dividers, container and action
 * button, plus an included app bar binding. The constructor keeps these references. The static
 * inflate methods inflate the shipping-addresses layout and return the binding the library creates
 * for it.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final MaterialButton actionButton;

    public final AppBarClubBinding contentBinding;

    public final View bottomDivider;

    public final FrameLayout container;

    public final ImageView image;

    public final RecyclerView list;

    public final TextView subtitle;

    public final View topDivider;

    public final TextView title;

    public RecyclerBaseBinding(Object bindingComponent, View root, ImageView image, TextView title, RecyclerView list, AppBarClubBinding contentBinding, View topDivider, View bottomDivider, FrameLayout container, TextView subtitle, MaterialButton actionButton) {
        // One local observable field slot is reserved for subclasses.
        super(bindingComponent, root, 1);
        this.image = image;
        this.title = title;
        this.list = list;
        this.contentBinding = contentBinding;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
    }

  public static RecyclerBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false. The caller must add the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  public static RecyclerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passing null as the binding component selects the library's default. When attachToRoot is
    // true, root must be non-null for the view to be attached.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_club_shipping_addresses, root, attachToRoot, null);
  }
}

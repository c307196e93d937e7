/*
 * Declares an abstract binding that exposes two ImageViews and their ConstraintLayout, with
 * inflate helpers that build it from a fixed layout resource.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {


    public static final int BINDING_INDEX = 0;

    // LAYOUT FIELDS
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ConstraintLayout rootLayout;

    public IconPairBinding(final Object bindingComponent, final View root, final ImageView iconStart,
                        final ConstraintLayout rootLayout, final ImageView iconEnd) {
        // Zero local-field slots: nothing here is observed for changes.
        super(bindingComponent, root, 0);


        this.iconStart = iconStart;
        this.rootLayout = rootLayout;
        this.iconEnd = iconEnd;
    }

  /**
   * Inflates with no parent and without attaching; with a null parent, LayoutInflater ignores the
   * layout params set on the layout's root.
   */
  public static IconPairBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IconPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The runtime's result is cast to IconPairBinding, so the resource must map to a subclass of
    // it.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.layout_libero_club_preview_list_item, root, attachToRoot, null);
  }
}

/*
 * Wraps a single MaterialCardView from one layout, with helpers that inflate it through the
 * data-binding runtime.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialCardView cardView;

    static {
        DEFAULT_VALUE = 0;
    }

    public MaterialCardBinding(Object bindingComponent, View view,
                               MaterialCardView card) {
        // No observable local fields, so this base class reacts to no data changes.
        super(bindingComponent, view, 0);
        this.cardView = card;
    }


  public static MaterialCardBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which leaves the card detached.
    return inflate(inflater, null, false);
  }

  public static MaterialCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.layout_libero_club_products_list_footer, root, attachToRoot, null);
  }
}

/*
 * Abstract base for a screen with a header, a priced summary, a list and an action button. The
 * constructor keeps the view references. The static inflate methods inflate the summary layout
 * through the library and return the binding it creates.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public abstract class PriceListBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final MaterialButton actionButton;

    public final ConstraintLayout container;

    public final AppBarBinding headerBinding;

    public final RecyclerView list;

    public final CustomPriceTextView priceView;

    public PriceListBaseBinding(Object bindingComponent, View root, AppBarBinding headerBinding, MaterialButton actionButton, ConstraintLayout container, CustomPriceTextView priceView, RecyclerView list) {
        // Reserves one local observable field slot for subclasses.
        super(bindingComponent, root, 1);
        this.headerBinding = headerBinding;
        this.actionButton = actionButton;
        this.container = container;
        this.priceView = priceView;
        this.list = list;
    }

  public static PriceListBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout parameters that depend on a parent are
    // then not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static PriceListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The binding component is null, so the library's default component is used. The caller
    // chooses the parent and whether the view is attached to it.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_pay_summary, root, attachToRoot, null);
  }
}

/*
 * Holds typed references to a card with an included header binding, an action button, an icon and
 * five text views. It also offers static helpers that inflate the fragment_payment_success layout
 * through the data binding library.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProposalCardBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppBarBinding headerBinding;
    public final ImageView icon;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView dateText;
    public static final int sLayoutId = 0;

    /**
     * The text views arrive in title, subtitle, price, date, status order, which differs from the
     * field order, so callers must match the positions of this signature.
     */
    public ProposalCardBinding(Object bindingComponent, View root, AppBarBinding headerBinding, MaterialButton actionButton, ImageView icon, TextView titleText, TextView subtitleText, TextView priceText, TextView dateText, TextView statusText) {
        // The base class reserves one local field slot for observation.
        super(bindingComponent, root, 1);
        this.headerBinding = headerBinding;
        this.actionButton = actionButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ProposalCardBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProposalCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // A null binding component is passed; attachToRoot applies only when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_payment_success, root, attachToRoot, null);
  }
}

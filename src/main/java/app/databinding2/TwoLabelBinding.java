/*
 * Holds two TextViews for a summary field item and inflates it from one fixed layout, with no
 * observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

    public final TextView labelOne;
    public final TextView labelTwo;


    public static final int sLayoutId = 0;

    public TwoLabelBinding(Object bindingComponent, View root, TextView labelOne, TextView labelTwo) {
        super(bindingComponent, root, 0);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

  public static TwoLabelBinding inflate(android.view.LayoutInflater inflater) {
    // Detached inflate with no parent; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  public static TwoLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false applies its layout params without adding the view.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.libero_pay_summary_field_item, root, attachToRoot, null);
  }
}

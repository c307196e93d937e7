/*
 * Holds the icon and text views of a summary header row. The inflate overloads create it through
 * the data binding library, with no observable fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public static final int ZERO;
    static {
        ZERO = 0;
    }
    public final View itemIcon;
    public final TextView itemText;

    public IconLabelBinding(Object bindings, View root, View itemIcon, TextView itemText) {
        super(bindings, root, 0);
        this.itemIcon = itemIcon;
        this.itemText = itemText;
    }

  public static IconLabelBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static IconLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.libero_pay_summary_header_item, root, attachToRoot, null);
  }
}

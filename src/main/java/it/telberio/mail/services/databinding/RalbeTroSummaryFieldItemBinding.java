/*
 * Holds the label and value text views of one summary row, stored once by the subclass
 * constructor; the binding has no variables, so callers write both texts through these fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RalbeTroSummaryFieldItemBinding extends ViewDataBinding {
  public static final int emptyBindingId = 0;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView valueTextView;

  public RalbeTroSummaryFieldItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTextView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
  }
}

/*
 * Holds the divider view and title text of one summary header, stored once by the subclass
 * constructor; with no variables declared, callers set the title through titleTextView directly.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RalbeTroSummaryHeaderItemBinding extends ViewDataBinding {
  public static final int emptyBindingId = 0;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleTextView;

  public RalbeTroSummaryHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleTextView = titleTextView;
  }
}

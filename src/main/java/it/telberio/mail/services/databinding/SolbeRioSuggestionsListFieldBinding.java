/*
 * Holds the single domain text view of one suggestion row, stored once by the subclass
 * constructor; the layout has no variables, so callers set the text through domainTextView
 * directly.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SolbeRioSuggestionsListFieldBinding extends ViewDataBinding {
  public static final int emptyBindingId = 0;

  @NonNull
  public final TextView domainTextView;

  public SolbeRioSuggestionsListFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView domainTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainTextView = domainTextView;
  }
}

/*
 * Binding for the filter suggestion layout: two text views and a LinearLayout, with no observed
 * fields. The inflate overloads create the binding the mapper registers for
 * filter_suggestion_layout, and FilterSuggestionBinding in this package shows which mapped slot
 * fills each of the three fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFilterSuggestionBinding extends ViewDataBinding  {
    public static final int DEFAULT_BIT_FLAG = 0;

    public final TextView suggestion;
    public final LinearLayout suggestionResult;
    public final TextView suggestionLabel;

    public AbstractFilterSuggestionBinding(Object binding, View root, TextView suggestion, LinearLayout suggestionResult, TextView suggestionLabel) {
        super(binding, root, DEFAULT_BIT_FLAG);
        this.suggestion = suggestion;
        this.suggestionResult = suggestionResult;
        this.suggestionLabel = suggestionLabel;
    }

  public static AbstractFilterSuggestionBinding inflate(android.view.LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the root is returned detached and its
    // XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  public static AbstractFilterSuggestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.filter_suggestion_layout, root, attachToRoot, null);
  }
}

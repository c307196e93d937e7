/*
 * Base binding type for a single autocomplete row, exposing the row's ConstraintLayout root and
 * its text view as final fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AutocompleteSimpleItemBinding extends ViewDataBinding
        {

    @NonNull
    public final ConstraintLayout rootLayout;
  @NonNull
    public final TextView itemText;
    
  /**
   * Subclasses pass the layout root as rootLayout and the text view as itemText.
   */
  public AutocompleteSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
, ConstraintLayout rootLayout
, TextView itemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemText = itemText;
    }
}

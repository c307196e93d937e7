/*
 * Holds typed references to a search-field screen: a label, an auto-complete input, a scroll view
 * and an included ButtonPanelBinding toolbar, all set once by the constructor. One observable
 * local field is reserved for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;

public abstract class SearchFieldBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final AutoCompleteTextViewCustomColor autoCompleteInput;
    public final ButtonPanelBinding includedToolbar;
    public final TextView textLabel;
    public final NestedScrollView scrollView;

    static {
        NO_ID = 0;
    }

    public SearchFieldBinding(final Object bindingComponent, final View root, final TextView textLabel, final AutoCompleteTextViewCustomColor autoCompleteInput, final NestedScrollView scrollView, final ButtonPanelBinding includedToolbar) {
        super(bindingComponent, root, 1);
        this.textLabel = textLabel;
        this.autoCompleteInput = autoCompleteInput;
        this.scrollView = scrollView;
        this.includedToolbar = includedToolbar;
    }
}

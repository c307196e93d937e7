/*
 * Declares the views bound for a screen that edits one user property: a title label, an
 * autocomplete input field, a nested scroll view and the binding of the included transparent
 * toolbar. The subclass maps the views and passes them in. The constructor stores them after
 * ViewDataBinding's setup, whose third argument n is the count of observed local fields.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;

public abstract class FragmentUpdateUserPropBinding extends ViewDataBinding
{
    public static final int defaultId = 0;
    
    @NonNull
    public final TextView titleLabel;
    
    @NonNull
    public final AutoCompleteTextViewCustomColor propertyField;
    
    @NonNull
    public final NestedScrollView scrollView;
    
    @NonNull
    public final ToolbarTransparentBinding toolbarBinding;
    
    public FragmentUpdateUserPropBinding(final Object o, final View view, final int n, final LinearLayout linearLayout, final TextView titleLabel, final AutoCompleteTextViewCustomColor propertyField, final TextInputLayoutCustomColor textInputLayoutCustomColor, final NestedScrollView scrollView, final ToolbarTransparentBinding toolbarBinding) {
        super(o, view, n);
        this.titleLabel = titleLabel;
        this.propertyField = propertyField;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
    }
}

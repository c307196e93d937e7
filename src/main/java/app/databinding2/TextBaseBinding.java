/*
 * Abstract base binding exposing one TextView, with an inflate method that builds it from a fixed
 * list field layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public static final int rootLayoutId = 0;

    public final TextView textView;

    public TextBaseBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public static TextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // The final null means no DataBindingComponent is supplied; the caller chooses the parent
        // and whether to attach.
        return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.mail_business_suggestions_list_field, root, attachToRoot, null);
    }
}

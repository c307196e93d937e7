/*
 * Declares an abstract binding that holds a single TextView, with an inflate helper for a fixed
 * layout resource.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {


    public static final int BINDING_INDEX = 0;

    // LAYOUT FIELDS
    @NonNull
    public final TextView titleText;

    public TitleBinding3(final Object bindingComponent, final View root, final TextView titleText) {
        super(bindingComponent, root, 0);


        this.titleText = titleText;
    }

    /**
     * Inflates through the data-binding runtime with a null component and casts the result to
     * TitleBinding3, so the resource must map to a subclass of it.
     */
    public static TitleBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.mail_business_suggestions_list_header, root, attachToRoot, null);
    }
}

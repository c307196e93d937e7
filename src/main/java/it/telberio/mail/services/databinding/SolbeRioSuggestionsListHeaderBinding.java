/*
 * Abstract holder for a suggestions-list header whose only view is a title TextView, kept as a
 * final field. defaultIndex is a static constant fixed at zero.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SolbeRioSuggestionsListHeaderBinding extends ViewDataBinding {
    public static final int defaultIndex;

    @NonNull
    public final TextView titleView;

    static {
        defaultIndex = 0;
    }

    public SolbeRioSuggestionsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}

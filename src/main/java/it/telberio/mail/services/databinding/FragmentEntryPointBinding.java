/*
 * Base binding exposing the layout's FragmentContainerView as fgmNavHost, with no bindable
 * variables.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

// it.telberio.mail.services.databinding.FragmentEntryPointBinding
public abstract class FragmentEntryPointBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final FragmentContainerView fgmNavHost;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * i is the observed-field count passed to ViewDataBinding; the container comes from the
     * subclass.
     */
    public FragmentEntryPointBinding(Object obj, View view, int i, FragmentContainerView fgmNavHost) {
        super(obj, view, i);
        this.fgmNavHost = fgmNavHost;
    }
}

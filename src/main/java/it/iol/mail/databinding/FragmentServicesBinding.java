/*
 * Declares the view holder for the services screen. Its one stored view is the
 * FragmentContainerView that hosts child fragments, and it has no bindable variables.
 */
package it.iol.mail.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentServicesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView servicesHost;

    public FragmentServicesBinding(Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull androidx.fragment.app.FragmentContainerView servicesHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.servicesHost = servicesHost;
    }
    public static final int layoutId = 0;
}

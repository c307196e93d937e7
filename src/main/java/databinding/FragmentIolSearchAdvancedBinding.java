/*
 * Holds three FragmentContainerView hosts, a divider and an included toolbar binding for the
 * fragment_iol_search_advanced layout, which inflate builds through the data binding runtime.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.iol.mail.R;

public abstract class FragmentIolSearchAdvancedBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final FragmentContainerView firstContainer;
    public final FragmentContainerView secondContainer;
    public final FragmentContainerView thirdContainer;
    public final IncludeFragmentIolSearchAdvancedBinding toolbarBinding;
    public final View divider;

    public FragmentIolSearchAdvancedBinding(Object o, View view, FragmentContainerView firstContainer, FragmentContainerView secondContainer, FragmentContainerView thirdContainer, IncludeFragmentIolSearchAdvancedBinding toolbarBinding, View divider) {
        // Reserves one observable field slot with the runtime.
        super(o, view, 1);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.toolbarBinding = toolbarBinding;
        this.divider = divider;
    }

    public static FragmentIolSearchAdvancedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass straight to inflateInternal with no DataBindingComponent;
        // when attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_iol_search_advanced, root, attachToRoot, null);
    }
}

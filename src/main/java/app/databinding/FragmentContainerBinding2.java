/*
 * Abstract binding exposing a single FragmentContainerView, with no observable fields. Its inflate
 * method builds it from the fragment_shop layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {
    public static final int NONE = 0;
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding2(Object _bindingComponent, View _root,
                                     FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }

    public static FragmentContainerBinding2 inflate(LayoutInflater inflater) {
        // Nothing is attached, so the caller adds the root view. A layout mapped to another
        // binding type fails at this cast.
        return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_shop, null, false, null);
    }
}

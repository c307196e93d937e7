/*
 * Abstract base for a binding that holds one FragmentContainerView as a final field; the zero
 * passed to ViewDataBinding reserves no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(
            Object obj,
            View view,
            FragmentContainerView fragmentContainer
    ) {
        super(obj, view, 0);
        this.fragmentContainer = fragmentContainer;
    }

    public static final int includeIndex = 0;

}

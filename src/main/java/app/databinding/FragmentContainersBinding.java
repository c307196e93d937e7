package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Abstract base for a screen with three fragment containers, an included app bar and a divider
 * view.
 */
public abstract class FragmentContainersBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final FragmentContainerView firstContainer;
    public final FragmentContainerView secondContainer;
    public final FragmentContainerView thirdContainer;
    public final AbstractAppBarBinding toolbarBinding;
    public final View divider;

    public FragmentContainersBinding(Object o, View view, FragmentContainerView firstContainer, FragmentContainerView secondContainer, FragmentContainerView thirdContainer, AbstractAppBarBinding toolbarBinding, View divider) {
        // One local field slot, for the included toolbarBinding.
        super(o, view, 1);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.toolbarBinding = toolbarBinding;
        this.divider = divider;
    }
}

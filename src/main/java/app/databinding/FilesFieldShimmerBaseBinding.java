package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the files field shimmer: the root layout, its two dividers and the first two included
 * item shimmers (the subclass keeps the third).
 */
public abstract class FilesFieldShimmerBaseBinding extends ViewDataBinding {

    public final ConstraintLayout mboundView0;

    public final View divider1;

    public final View divider2;

    public final AbstractSimpleBinding includedShimmer;

    public final AbstractSimpleBinding mBindingChild0;

    public FilesFieldShimmerBaseBinding(Object _bindingComponent, View _root, ConstraintLayout mboundView0, View divider1, View divider2, AbstractSimpleBinding includedShimmer, AbstractSimpleBinding mBindingChild0) {
        // Passes 2: the two included shimmers are observed as local fields 0 and 1.
        super(_bindingComponent, _root, 2);
        this.mboundView0 = mboundView0;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.includedShimmer = includedShimmer;
        this.mBindingChild0 = mBindingChild0;
    }

}

/*
 * Holds typed references for a skeleton layout: four ConstraintLayouts (top, middle, bottom and
 * footer), three included ShimmerBinding children and five divider views. A concrete subclass
 * passes them in, and each field is final and set once.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final ShimmerBinding bottomItemBinding;
    public final View bottomDivider;
    public final ConstraintLayout footerLayout;
    public final View footerDivider;
    public final ConstraintLayout middleLayout;
    public final ShimmerBinding middleItemBinding;
    public final View middleDivider;
    public final View sectionDivider;
    public final ConstraintLayout topLayout;
    public final ShimmerBinding topItemBinding;
    public final View topDivider;

    /**
     * The parameter order differs from the field order. The three section layouts come first, then
     * the top item binding, the four dividers, the middle item binding, the footer layout, the
     * bottom item binding and the footer divider, so callers must follow this signature.
     */
    public SkeletonLayoutBinding(Object bindingComponent, View root, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout, ShimmerBinding topItemBinding, View topDivider, View middleDivider, View bottomDivider, View sectionDivider, ShimmerBinding middleItemBinding, ConstraintLayout footerLayout, ShimmerBinding bottomItemBinding, View footerDivider) {
        // The base class reserves three local field slots for observation.
        super(bindingComponent, root, 3);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.topItemBinding = topItemBinding;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.sectionDivider = sectionDivider;
        this.middleItemBinding = middleItemBinding;
        this.footerLayout = footerLayout;
        this.bottomItemBinding = bottomItemBinding;
        this.footerDivider = footerDivider;
    }
}

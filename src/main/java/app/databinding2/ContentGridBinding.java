/*
 * Declares an abstract binding that holds a ConstraintLayout, two plain Views and four bindings of
 * three types (two ThreeTextBaseBinding, one TwoLabelBinding2, one AbstractShowcaseBinding), all
 * assigned once in the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentGridBinding extends ViewDataBinding {


    public static final int BINDING_INDEX = 0;

    // LAYOUT FIELDS
    @NonNull
    public final AbstractShowcaseBinding includeD;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ThreeTextBaseBinding includeA;
    @NonNull
    public final ThreeTextBaseBinding includeC;
    @NonNull
    public final TwoLabelBinding2 includeB;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View separator;

    public ContentGridBinding(final Object bindingComponent, final View root, final ConstraintLayout rootLayout, final ThreeTextBaseBinding includeA,
                                final View separator, final TwoLabelBinding2 includeB, final ThreeTextBaseBinding includeC,
                                final AbstractShowcaseBinding includeD, final View dividerBottom) {
        // Reserves four observable local-field slots in the base class, the same number as the
        // binding-typed fields.
        super(bindingComponent, root, 4);


        // Field order differs from parameter order; each field takes its same-named parameter.
        this.rootLayout = rootLayout;
        this.includeA = includeA;
        this.separator = separator;
        this.includeB = includeB;
        this.includeC = includeC;
        this.includeD = includeD;
        this.dividerBottom = dividerBottom;
    }
}

/*
 * Keeps the views of the advanced search loading placeholder, all handed in once by a subclass and
 * stored in final fields, so the set of views is fixed for the life of the binding. The seven rows
 * are bindings of their own and are kept apart from the plain divider views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the advanced search shimmer: six dividers, the seven included shimmer rows and the root
 * container.
 */
public abstract class AbstractAdvancedSearchShimmerBinding extends ViewDataBinding {

    /**
     * The six dividers are plain Views with no binding of their own.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    /**
     * Each row is a nested EmptyBaseBinding rather than a View, so its views are reached through
     * that binding. Items 1 to 7 follow the order of the constructor's parameters.
     */
    public final EmptyBaseBinding shimmerItem1;

    public final EmptyBaseBinding shimmerItem2;

    public final EmptyBaseBinding shimmerItem3;

    public final EmptyBaseBinding shimmerItem4;

    public final EmptyBaseBinding shimmerItem5;

    public final EmptyBaseBinding shimmerItem6;

    public final EmptyBaseBinding shimmerItem7;

    public final ConstraintLayout shimmerContainer;

    public AbstractAdvancedSearchShimmerBinding(Object _bindingComponent, View _root, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, EmptyBaseBinding shimmerItem1, EmptyBaseBinding shimmerItem2, EmptyBaseBinding shimmerItem3, EmptyBaseBinding shimmerItem4, EmptyBaseBinding shimmerItem5, EmptyBaseBinding shimmerItem6, EmptyBaseBinding shimmerItem7, ConstraintLayout shimmerContainer) {
        // Passes 7: the seven included rows are observed as local fields 0 to 6.
        super(_bindingComponent, _root, 7);
        // The arguments are stored as given, with no check, so a null one only fails when its
        // field is first used.
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.shimmerItem1 = shimmerItem1;
        this.shimmerItem2 = shimmerItem2;
        this.shimmerItem3 = shimmerItem3;
        this.shimmerItem4 = shimmerItem4;
        this.shimmerItem5 = shimmerItem5;
        this.shimmerItem6 = shimmerItem6;
        this.shimmerItem7 = shimmerItem7;
        this.shimmerContainer = shimmerContainer;
    }

}

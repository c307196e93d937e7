/*
 * Abstract holder for the footer section. It stores a root constraint layout, a RecyclerView and
 * the binding of an included shimmer layout as final fields, all filled by the subclass.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionClubFooterBinding extends ViewDataBinding {
    /**
     * A static constant, set to 0 in the static block below.
     */
    public static final int defaultIndex;

    @NonNull
    public final SectionClubFooterShimmerBinding footerShimmerBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        defaultIndex = 0;
    }

    public SectionClubFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView, SectionClubFooterShimmerBinding footerShimmerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.footerShimmerBinding = footerShimmerBinding;
    }
}

/*
 * Abstract binding for a proposal item that nests other item bindings: a section title, a sub-info
 * item and two top and bottom pairs, separated by two divider views inside a root
 * ConstraintLayout. The fields are final references set once by the constructor, and the static
 * inflate shortcut builds the binding from its layout resource.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAbstractShowcaseDefaultProposalItemDoubleBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final LayoutAbstractShowcaseDefaultProposalItemBottomBinding bottomItem;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View secondDividerView;
    @NonNull
    public final LayoutAbstractShowcaseDefaultProposalItemBottomBinding secondBottomItem;
    @NonNull
    public final LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding sectionTitleItem;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding subInfoItem;
    @NonNull
    public final LayoutAbstractShowcaseDefaultProposalItemTopBinding topItem;
    @NonNull
    public final LayoutAbstractShowcaseDefaultProposalItemTopBinding secondTopItem2;

    static {
        ZERO = 0;
    }

    /**
     * Purely positional. The first bottom and top bindings come right after the layout, the second
     * bottom and top bindings follow the Barrier, and the section title and second divider come
     * last. A subclass must match this order exactly, because both pairs share types and a swap
     * would still compile.
     */
    public LayoutAbstractShowcaseDefaultProposalItemDoubleBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, LayoutAbstractShowcaseDefaultProposalItemBottomBinding layoutAbstractShowcaseDefaultProposalItemBottomBinding, LayoutAbstractShowcaseDefaultProposalItemTopBinding layoutAbstractShowcaseDefaultProposalItemTopBinding, View view2, LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding layoutAbstractShowcaseDefaultProposalSubInfoItemBinding, Barrier barrier, LayoutAbstractShowcaseDefaultProposalItemBottomBinding layoutAbstractShowcaseDefaultProposalItemBottomBinding2, LayoutAbstractShowcaseDefaultProposalItemTopBinding layoutAbstractShowcaseDefaultProposalItemTopBinding2, LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding layoutAbstractShowcaseDefaultProposalItemSectionTitleBinding, View view3) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.bottomItem = layoutAbstractShowcaseDefaultProposalItemBottomBinding;
        this.topItem = layoutAbstractShowcaseDefaultProposalItemTopBinding;
        this.dividerView = view2;
        this.subInfoItem = layoutAbstractShowcaseDefaultProposalSubInfoItemBinding;
        this.secondBottomItem = layoutAbstractShowcaseDefaultProposalItemBottomBinding2;
        this.secondTopItem2 = layoutAbstractShowcaseDefaultProposalItemTopBinding2;
        this.sectionTitleItem = layoutAbstractShowcaseDefaultProposalItemSectionTitleBinding;
        this.secondDividerView = view3;
    }

    /**
     * Inflates layout_abstract_showcase_default_proposal_item_double with a null binding
     * component.
     */
    @androidx.annotation.NonNull
    public static LayoutAbstractShowcaseDefaultProposalItemDoubleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.layout_abstract_showcase_default_proposal_item_double, root, attachToRoot, null);
    }
}

/*
 * Exposes the two-offer proposal item: the root layout, two bindings of the same card layout, a
 * section title binding, a sub-info binding and two divider views. A concrete subclass supplies
 * all of them through the constructor. inflate builds the whole tree from the double-item layout
 * resource in one call. DEFAULT_VALUE is fixed at 0 in the static block.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAbstractShowcaseAlraDexProposalItemDoubleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * contentBinding and secondContentBinding share one type, so the two cards can only be told
   * apart by which field holds them.
   */
  @NonNull
  public final LayoutAbstractShowcaseAlraDexProposalItemContentBinding contentBinding;

  @NonNull
  public final LayoutAbstractShowcaseAlraDexProposalItemContentBinding secondContentBinding;

  @NonNull
  public final LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding sectionTitleBinding;

  @NonNull
  public final View proposalDividerView;

  @NonNull
  public final View sectionDividerView;

  @NonNull
  public final LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding subInfoBinding;

    static {
        DEFAULT_VALUE = 0;
    }

  /**
   * Parameters follow this order, not the field order. A subclass that swapped the two card
   * arguments would swap which card each field refers to.
   */
  public LayoutAbstractShowcaseAlraDexProposalItemDoubleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout rootLayout,
      LayoutAbstractShowcaseAlraDexProposalItemContentBinding contentBinding,
      View proposalDividerView,
      LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding subInfoBinding, Barrier barrier,
      LayoutAbstractShowcaseAlraDexProposalItemContentBinding secondContentBinding,
      LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding sectionTitleBinding,
      View sectionDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentBinding = contentBinding;
    this.proposalDividerView = proposalDividerView;
    this.subInfoBinding = subInfoBinding;
    this.secondContentBinding = secondContentBinding;
    this.sectionTitleBinding = sectionTitleBinding;
    this.sectionDividerView = sectionDividerView;
  }

    /**
     * No binding component is passed. root and attachToRoot act as in LayoutInflater.inflate, so
     * with a null root the views come back unattached.
     */
    @androidx.annotation.NonNull
    public static LayoutAbstractShowcaseAlraDexProposalItemDoubleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.layout_abstract_showcase_mail_plus_proposal_item_double, root, attachToRoot, null);
    }
}

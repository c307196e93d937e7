/*
 * Exposes the single-offer proposal item: the root layout, one card binding, a section title
 * binding, a sub-info binding and a section divider. A concrete subclass passes them in through
 * the constructor. inflate builds the tree from the single-item layout resource in one call.
 * DEFAULT_VALUE is fixed at 0.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAbstractShowcaseAlraDexProposalItemSingleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutAbstractShowcaseAlraDexProposalItemContentBinding contentBinding;

  @NonNull
  public final LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding sectionTitleBinding;

  @NonNull
  public final View sectionDividerView;

  @NonNull
  public final LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding subInfoBinding;

    static {
        DEFAULT_VALUE = 0;
    }

  /**
   * Parameter order is card, sub info, section title, divider, which differs from the field order;
   * subclasses must follow the parameter order.
   */
  public LayoutAbstractShowcaseAlraDexProposalItemSingleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout rootLayout,
      LayoutAbstractShowcaseAlraDexProposalItemContentBinding contentBinding,
      LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding subInfoBinding,
      LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding sectionTitleBinding,
      View sectionDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentBinding = contentBinding;
    this.subInfoBinding = subInfoBinding;
    this.sectionTitleBinding = sectionTitleBinding;
    this.sectionDividerView = sectionDividerView;
  }

    @androidx.annotation.NonNull
    public static LayoutAbstractShowcaseAlraDexProposalItemSingleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and with a null root the views come back unattached, as
        // with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.layout_abstract_showcase_mail_plus_proposal_item_single, root, attachToRoot, null);
    }
}

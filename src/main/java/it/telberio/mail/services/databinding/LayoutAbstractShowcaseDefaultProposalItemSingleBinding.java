/*
 * Declares the base binding for the single-proposal layout. It holds the root ConstraintLayout,
 * the section divider and four included bindings (section title, top, bottom and sub-info), all
 * assigned once in the constructor. The static inflate method inflates the layout through
 * ViewDataBinding.inflateInternal and returns the binding created for it.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAbstractShowcaseDefaultProposalItemSingleBinding extends ViewDataBinding {

   /**
    * Set to 0 by the static block below.
    */
   public static final int DEFAULT_VALUE;

   @NonNull
   public final LayoutAbstractShowcaseDefaultProposalItemBottomBinding bottom;
   @NonNull
   public final View sectionDivider;
   @NonNull
   public final LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding subInfo;
   @NonNull
   public final LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding sectionTitle;
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final LayoutAbstractShowcaseDefaultProposalItemTopBinding top;

   public LayoutAbstractShowcaseDefaultProposalItemSingleBinding(Object bindingComponent, View view,
      int localFieldCount,
      ConstraintLayout abstractShowcaseProposalSingleContainer,
      LayoutAbstractShowcaseDefaultProposalItemBottomBinding bottom,
      LayoutAbstractShowcaseDefaultProposalItemTopBinding top,
      LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding subInfo,
      LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding sectionTitle,
      View sectionDivider) {
      super(bindingComponent, view, localFieldCount);
      // The container argument is stored in the field named root.
      this.root = abstractShowcaseProposalSingleContainer;
      this.bottom = bottom;
      this.top = top;
      this.subInfo = subInfo;
      this.sectionTitle = sectionTitle;
      this.sectionDivider = sectionDivider;
   }

   static {
      DEFAULT_VALUE = 0;
   }

    @androidx.annotation.NonNull
    public static LayoutAbstractShowcaseDefaultProposalItemSingleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. attachToRoot decides whether the inflated view is added
        // to the given parent, and that parent may be null.
        return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.layout_abstract_showcase_default_proposal_item_single, root, attachToRoot, null);
    }
}

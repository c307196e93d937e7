/*
 * Declares the base binding for the sub-info part of a proposal. It holds a primary and a
 * secondary TextView inside a ConstraintLayout container. The constructor sets up ViewDataBinding
 * with the given component, root and local field count, then stores the three views.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding extends
   ViewDataBinding {

   @NonNull
   public final TextView primaryText;
   @NonNull
   public final TextView secondaryText;
   @NonNull
   public final ConstraintLayout container;

   /**
    * Each view is stored exactly once in a final field that is marked non-null.
    */
   public LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding(Object bindingComponent,
                                                                  View root, int i,
                                                                  TextView primaryText,
                                                                  TextView secondaryText,
                                                                  ConstraintLayout container) {
      super(bindingComponent, root, i);
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.container = container;
   }

}

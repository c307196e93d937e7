/*
 * Declares the base binding for the section-title layout, whose only exposed view is the title
 * TextView; the constructor forwards the component, root view and local field count to
 * ViewDataBinding and then stores that view.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding extends ViewDataBinding {

   @NonNull
   public final TextView title;

   public LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding(Object bindingComponent,
      View view, int localFieldCount,
      TextView title) {
      super(bindingComponent, view, localFieldCount);
      this.title = title;
   }
}

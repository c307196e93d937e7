/*
 * Declares the base binding for a proposal's top part. It holds three TextViews (prefix, title and
 * subtitle) and the LinearLayout box, all assigned once in the constructor after the base
 * ViewDataBinding is set up.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAbstractShowcaseDefaultProposalItemTopBinding extends
   ViewDataBinding {

   @NonNull
   public final TextView prefix;
   @NonNull
   public final TextView title;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final LinearLayout box;

   /**
    * The abstractShowcaseBox argument is stored as the box field; the other arguments keep their
    * names.
    */
   public LayoutAbstractShowcaseDefaultProposalItemTopBinding(Object bindingComponent, View root, int i,
                                                              TextView prefix, TextView title,
                                                              TextView subtitle,
                                                              LinearLayout abstractShowcaseBox) {
      super(bindingComponent, root, i);
      this.prefix = prefix;
      this.title = title;
      this.subtitle = subtitle;
      this.box = abstractShowcaseBox;
   }

}

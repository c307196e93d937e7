/*
 * Holds a root ConstraintLayout, four included-layout bindings for header, body, footer and bottom
 * bar, and a plain divider View, all fixed by the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PageLayoutBinding extends ViewDataBinding {
   public static final int UNSET;
   public final ConstraintLayout rootLayout;
   public final PriceCardBinding2 headerInclude;
   public final TextRowBinding bodyInclude;
   public final TwoLabelBinding2 footerInclude;
   public final AbstractShowcaseBinding bottomBarInclude;
   public final View dividerView;

   static {
      UNSET = 0;
   }

   public PageLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, PriceCardBinding2 headerInclude, TextRowBinding bodyInclude, TwoLabelBinding2 footerInclude, AbstractShowcaseBinding bottomBarInclude, View dividerView) {
      // Reserves four observable-field slots for the implementing subclass, the same number as
      // included bindings passed here.
      super(_bindingComponent, _root, 4);
      this.rootLayout = rootLayout;
      this.headerInclude = headerInclude;
      this.bodyInclude = bodyInclude;
      this.footerInclude = footerInclude;
      this.bottomBarInclude = bottomBarInclude;
      this.dividerView = dividerView;
   }
}

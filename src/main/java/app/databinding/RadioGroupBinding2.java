/*
 * Base of the sync frequency screen binding: holds two dividers, a container, a radio group and
 * two included bindings, a section and a toolbar. It inflates fragment_sync_frequency, and two
 * observed fields are reserved in the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding2 extends ViewDataBinding {

      public final View dividerBottom; 
      public final View dividerTop; 
      public final ConstraintLayout container; 
      public final RadioGroup radioGroup; 
      public final ThreeItemBinding sectionInclude; 
      public final ButtonPanelBinding toolbarInclude; 
    public  static final int NO_ID =  0;

    public  RadioGroupBinding2(Object _bindingComponent, View _root, 
         View dividerTop, 
         View dividerBottom, 
         ConstraintLayout container, 
         RadioGroup radioGroup, 
         ThreeItemBinding sectionInclude, 
         ButtonPanelBinding toolbarInclude 
    ) {
        super(_bindingComponent, _root, 2);
        
            this.dividerTop = dividerTop;
            this.dividerBottom = dividerBottom;
            this.container = container;
            this.radioGroup = radioGroup;
            this.sectionInclude = sectionInclude;
            this.toolbarInclude = toolbarInclude;
    }

  public static RadioGroupBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params, and the view is attached only when attachToRoot is true.
    // The result is cast to RadioGroupBinding2, so the layout must bind to this type.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_sync_frequency, root, attachToRoot, null);
  }
}

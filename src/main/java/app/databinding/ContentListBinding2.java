package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list with an included empty-state layout and emptyState and footer containers.
 */
public abstract class ContentListBinding2 extends ViewDataBinding {

      public final ConstraintLayout container; 
      public final LinearContainerBinding emptyStateInclude; 
      public final LinearLayout footer; 
      public final LinearLayout emptyState; 
      public final RecyclerView recyclerView; 

    /**
     * Parameter order differs from field order. The recycler view comes before the emptyState and
     * footer.
     */
    public  ContentListBinding2(Object _bindingComponent, View _root, 
         ConstraintLayout container, 
         LinearContainerBinding emptyStateInclude, 
         RecyclerView recyclerView, 
         LinearLayout emptyState, 
         LinearLayout footer 
    ) {
        // One local field slot is reserved for observation.
        super(_bindingComponent, _root, 1);
        
            this.container = container;
            this.emptyStateInclude = emptyStateInclude;
            this.recyclerView = recyclerView;
            this.emptyState = emptyState;
            this.footer = footer;
    }
}

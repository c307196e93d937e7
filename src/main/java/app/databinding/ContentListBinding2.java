package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list with an included empty-state layout and header and footer containers.
 */
public abstract class ContentListBinding2 extends ViewDataBinding {

      public final ConstraintLayout container; 
      public final LinearContainerBinding emptyStateInclude; 
      public final LinearLayout footer; 
      public final LinearLayout header; 
      public final RecyclerView recyclerView; 

    /**
     * Parameter order differs from field order. The recycler view comes before the header and
     * footer.
     */
    public  ContentListBinding2(Object _bindingComponent, View _root, 
         ConstraintLayout container, 
         LinearContainerBinding emptyStateInclude, 
         RecyclerView recyclerView, 
         LinearLayout header, 
         LinearLayout footer 
    ) {
        // One local field slot is reserved for observation.
        super(_bindingComponent, _root, 1);
        
            this.container = container;
            this.emptyStateInclude = emptyStateInclude;
            this.recyclerView = recyclerView;
            this.header = header;
            this.footer = footer;
    }
}

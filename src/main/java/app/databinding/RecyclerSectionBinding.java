/*
 * Abstract binding for the folder-list layout that holds its root, its list, an empty view and the
 * included toolbar binding, and provides static inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final View emptyView;
    public final ButtonPanelBinding toolbarBinding;
    
    public static final int bindingFlag = 0;

    public RecyclerSectionBinding(
        Object component,
        View root,
        
        ConstraintLayout rootLayout,
        RecyclerView listView,
        View emptyView,
        ButtonPanelBinding toolbarBinding
        
    ) {
        // The 1 reserves one local field slot for observed children.
        super(component, root, 1);
        
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.emptyView = emptyView;
        this.toolbarBinding = toolbarBinding;
        
    }

  public static RecyclerSectionBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, null, false);
  }

  public static RecyclerSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_folder_list and returns whichever binding class the library maps to that
    // layout; the null argument selects the default binding component.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_folder_list, root, attachToRoot, null);
  }
}

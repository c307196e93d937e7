/*
 * Abstract binding for the mail list content. It holds a root view, a RecyclerView and five
 * included bindings: a list header, an empty state, two swipe actions and a toolbar. The
 * constructor fixes them all for a concrete subclass to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

     public abstract class MailListContentBinding extends ViewDataBinding {
          public static final int NONE;
                   public final View rootView;
                  public final RecyclerView recyclerView;
          public final RootLayoutBinding listHeader;
            public final AbstractMultiRowBinding emptyState;
            /**
             * Both swipe fields share the SnackbarBinding type; left and right are told apart only
             * by which constructor argument fills them.
             */
            public final SnackbarBinding swipeLeftAction;
          public final SnackbarBinding swipeRightAction;
              public final ButtonPanelBinding toolbarInclude;

    static {
        NONE = 0;
    }

    public MailListContentBinding(Object bindingComponent, View root, View rootView, RecyclerView recyclerView,
            RootLayoutBinding listHeader, AbstractMultiRowBinding emptyState,
             SnackbarBinding swipeLeftAction, SnackbarBinding swipeRightAction,
               ButtonPanelBinding toolbarInclude) {
        // Passes 5 as the number of local observable fields that the library keeps listener slots
        // for.
        super(bindingComponent, root, 5);
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.listHeader = listHeader;
        this.emptyState = emptyState;
        this.swipeLeftAction = swipeLeftAction;
        this.swipeRightAction = swipeRightAction;
        this.toolbarInclude = toolbarInclude;
    }
}

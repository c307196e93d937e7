/*
 * Base of the mailbox screen binding: keeps the button, coordinator, fragment container, overlays,
 * toolbar and included title toolbar binding, and offers them under other names through getters.
 * The selection bar is a plain public field outside the constructor, so it stays null until
 * something assigns it. inflate builds fragment_mail_listing with no parent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.iol.mail.ui.widget.FloatingActionButtonCustomColor;

public abstract class MainContainerBinding extends ViewDataBinding {

      public final FloatingActionButtonCustomColor fab; 
      public final CoordinatorLayout coordinator; 
      public final FragmentContainerView fragmentContainer; 
      public final Toolbar toolbar; 
      public final TitleToolbarBinding toolbarLayout; 
      public final View overlayTop; 
      public final View overlayBottom; 
    public  static final int NO_ID =  0;

    public  MainContainerBinding(Object _bindingComponent, View _root, 
         FloatingActionButtonCustomColor fab, 
         CoordinatorLayout coordinator, 
         FragmentContainerView fragmentContainer, 
         View overlayTop, 
         View overlayBottom, 
         TitleToolbarBinding toolbarLayout, 
         Toolbar toolbar 
    ) {
        super(_bindingComponent, _root, 1);
        
            this.fab = fab;
            this.coordinator = coordinator;
            this.fragmentContainer = fragmentContainer;
            this.overlayTop = overlayTop;
            this.overlayBottom = overlayBottom;
            this.toolbarLayout = toolbarLayout;
            this.toolbar = toolbar;
    }

    /** The selection bar (selection_bar), where the layout has one. */
    public View selectionBar;

    /** The views under the names the mailbox screen (MailListingFragment) uses. */
    public TitleToolbarBinding getHeader() {
        // Returns the included toolbar binding, not a view.
        return toolbarLayout;
    }

    public CoordinatorLayout getContent() {
        return coordinator;
    }

    public FloatingActionButtonCustomColor getNewMailButton() {
        return fab;
    }

    public View getSelectionBar() {
        // Null unless selectionBar was assigned after construction, so callers must check for it.
        return selectionBar;
    }

    public View getSnackbarAnchor() {
        // The bottom overlay view doubles as the snackbar anchor.
        return overlayBottom;
    }

    public static MainContainerBinding inflate(android.view.LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the view comes back unattached. The
        // result is cast to MainContainerBinding, so the layout must bind to this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.iol.mail.R.layout.fragment_mail_listing, null, false);
    }
}

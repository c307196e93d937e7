/*
 * Base of the title toolbar binding: holds the app bar, toolbar, title and an unread count inside
 * its container badge, with getters that give the same views other names. No observed fields are
 * reserved, and every field is final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;

public abstract class TitleToolbarBinding extends ViewDataBinding {

      public final TextView numberEmail; 
      public final ConstraintLayout numberEmailContainer; 
      public final TextView title; 
      public final Toolbar toolbar; 
      public final AppBarLayoutCustomColor appBarLayout; 

    public  TitleToolbarBinding(Object _bindingComponent, View _root, 
         TextView numberEmail, 
         ConstraintLayout numberEmailContainer, 
         TextView title, 
         Toolbar toolbar, 
         AppBarLayoutCustomColor appBarLayout 
    ) {
        super(_bindingComponent, _root, 0);
        
            this.numberEmail = numberEmail;
            this.numberEmailContainer = numberEmailContainer;
            this.title = title;
            this.toolbar = toolbar;
            this.appBarLayout = appBarLayout;
    }

    /** The views under the names the mailbox screen uses. */
    public TextView getToolbarTitle() {
        return title;
    }

    public ConstraintLayout getUnreadBadge() {
        // The badge is the container, not the count text; the number goes in the view from
        // getUnreadCount.
        return numberEmailContainer;
    }

    public TextView getUnreadCount() {
        return numberEmail;
    }
}

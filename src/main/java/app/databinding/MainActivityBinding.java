/*
 * Abstract binding for the main activity layout. It holds the root and drawer layouts, the side
 * menu list, the included nav header and bottom bar bindings, a footer and a scrim view. The
 * constructor sets them all once for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.databinding.NavHeaderMainBinding;

public abstract class MainActivityBinding extends ViewDataBinding {
    public static final int NONE;
     public final ConstraintLayout rootLayout;
     public final DrawerLayout drawerLayout;
     public final RecyclerView menuList;
    /**
     * This field's type comes from the it.iol.mail.databinding package, unlike bottomBar's type,
     * which is in this package.
     */
    public final NavHeaderMainBinding sideMenu;
        public final BottomBarBinding bottomBar;
     public final LinearLayout footerLayout;
     public final View scrimView;

    static {
        NONE = 0;
    }

    public MainActivityBinding(Object bindingComponent, View root,
            ConstraintLayout rootLayout, DrawerLayout drawerLayout, RecyclerView menuList, NavHeaderMainBinding sideMenu,
            BottomBarBinding bottomBar, LinearLayout footerLayout, View scrimView) {

        // Passes 1 as the count of local observable fields that the library keeps listener slots
        // for.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.drawerLayout = drawerLayout;
        this.menuList = menuList;
        this.sideMenu = sideMenu;
        this.bottomBar = bottomBar;
        this.footerLayout = footerLayout;
        this.scrimView = scrimView;
    }
}

package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;

/**
 * Only drawerLayout and navHeader are stored. The other constructor arguments are accepted and
 * dropped, so those views are not reachable through this type.
 */
public abstract class FragmentDefaultBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavHeaderMainBinding navHeader;

  public FragmentDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutCustomColor btnSettings, DrawerLayout drawerLayout,
      RecyclerView folderList, NavHeaderMainBinding navHeader, ImageView imageView,
      NavigationView navView, LinearLayout settingsContainer, TextViewCustomColor settingsText,
      ViewCustomColor view) {
    // _localFieldCount is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navHeader = navHeader;
  }
}

package it.iol.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import app.databinding.BottomBarBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.MainActivityBinding;
import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;

/**
 * Only drawerLayout and navHeader are stored. The other constructor arguments are accepted and
 * dropped, so those views are not reachable through this type.
 * The drawer's views also go to MainActivityBinding (the settings button as rootLayout, the folder
 * list as menuList, the header as sideMenu, the quota bar as bottomBar), which Drawer binds.
 */
public abstract class FragmentDefaultBinding extends MainActivityBinding {
  public static final int NO_ID = 0;

  @NonNull
  public final NavHeaderMainBinding navHeader;

  @NonNull
  public final BottomBarBinding quotaLayout;

  @NonNull
  public final ButtonPanelBinding toolbarLayout;

  public FragmentDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutCustomColor btnSettings, DrawerLayout drawerLayout,
      RecyclerView folderList, NavHeaderMainBinding navHeader, ImageView imageView,
      NavigationView navView, LinearLayout settingsContainer, TextViewCustomColor settingsText,
      ViewCustomColor view, BottomBarBinding quotaLayout, ButtonPanelBinding toolbarLayout) {
    // MainActivityBinding passes one local field (the header) to ViewDataBinding.
    super(_bindingComponent, _root, btnSettings, drawerLayout, folderList, navHeader, quotaLayout,
        settingsContainer, view);
    this.navHeader = navHeader;
    this.quotaLayout = quotaLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_default, null, false);
  }
}

/*
 * Declares the views of a showcase screen: a circular profile image, title and subtitle text
 * views, a content layout, a tab layout, a toolbar and a recycler view, each held in a final field
 * set once in the constructor. The app bar layout, the coordinator layout and a second title text
 * view, titleView1, reach the constructor but are not stored.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentShowcaseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final de.hdodenhof.circleimageview.CircleImageView profileImage;
  /**
   * titleView uses the imported TextView while subtitleView uses the full name; both are
   * android.widget.TextView.
   */
  @androidx.annotation.NonNull
  public final TextView titleView;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleView;

  public FragmentShowcaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , de.hdodenhof.circleimageview.CircleImageView profileImage
      , android.widget.TextView titleView
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , androidx.constraintlayout.widget.ConstraintLayout contentLayout
      , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.appcompat.widget.Toolbar toolbar
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView subtitleView
      , android.widget.TextView titleView1) {
    // The local field count is passed on unchanged; this class declares no bindable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
  }

  public static final int DEFAULT_VALUE = 0;
}

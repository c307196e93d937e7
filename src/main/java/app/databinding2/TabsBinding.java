/*
 * Declares the binding base for a registered-account shop layout, holding two included bindings, a
 * TabLayout and a ViewPager2 in final fields. The superclass reserves two observed-field slots.
 * inflate builds the layout via ViewDataBinding.inflateInternal, and it has no overload that omits
 * the parent.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

  public TabsBinding(Object _bindingComponent, View _root,
      AppBarClubBinding includedBinding, EmptyBaseBinding sectionBinding, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 2);
    this.includedBinding = includedBinding;
    this.sectionBinding = sectionBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public final AppBarClubBinding includedBinding;

  public final EmptyBaseBinding sectionBinding;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public static final int LAYOUT_INDEX;
  static {
    LAYOUT_INDEX  = 0;
  }

  public static TabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.fragment_shop_club_account_registered, root, attachToRoot, null);
  }
}

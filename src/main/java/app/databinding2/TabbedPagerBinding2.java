/*
 * Exposes an app bar view, a tab strip and a view pager for a layout, with no observed local field
 * slots. inflate builds the layout and returns this binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.ui.AppBar;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
  public static final int ZERO;
  @NonNull
  public final AppBar appBar;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  static {
    ZERO = 0;
  }

  /**
   * The app bar is passed as a plain view, not a nested binding, and no local field slots are
   * reserved.
   */
  public TabbedPagerBinding2(Object _bindingComponent, View _root, AppBar appBar,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static TabbedPagerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // With a null parent, the root comes back detached whatever attachToRoot says.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_invoice, root, attachToRoot, null);
  }
}

/*
 * Declares an abstract binding for a layout with an AppBar, a TabLayout, a ViewPager2 and a
 * MaterialButton; AppBarTabsBinding extends it and passes in the views it looks up, and inflate
 * builds an instance from a fixed layout resource.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.ui.AppBar;

public abstract class TabbedPagerBinding extends ViewDataBinding {


    public static final int BINDING_INDEX = 0;

    // LAYOUT FIELDS
    @NonNull
    public final AppBar appBar;
    @NonNull
    public final MaterialButton footerButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public TabbedPagerBinding(final Object bindingComponent, final View root, final AppBar appBar,
                                final MaterialButton footerButton, final TabLayout tabLayout, final ViewPager2 viewPager) {
        // No local-field slots are reserved, in line with AppBarTabsBinding, which observes
        // nothing.
        super(bindingComponent, root, 0);


        this.appBar = appBar;
        this.footerButton = footerButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

  /**
   * Inflates without a parent and without attaching, so LayoutInflater ignores the layout params
   * on the layout's root.
   */
  public static TabbedPagerBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabbedPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The result is cast to TabbedPagerBinding, so the resource must map to a subclass of it.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_pec_insert_user_data, root, attachToRoot, null);
  }
}

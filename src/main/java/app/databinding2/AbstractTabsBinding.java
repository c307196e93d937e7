/*
 * Exposes an included app bar binding, a tab layout and a ViewPager2 to subclasses, with one
 * observed local field. It can inflate the layout for a club account that is not registered.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabsBinding extends ViewDataBinding {
    public static final int defaultTag;
    public final AppBarClubBinding includedBinding;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        int i = 0;
        defaultTag = i;
    }

    public AbstractTabsBinding(Object obj, View view, AppBarClubBinding appBarClubBinding, TabLayout tabLayout, ViewPager2 viewPager) {
        super(obj, view, 1);
        this.includedBinding = appBarClubBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The root is attached only when attachToRoot is true. There is no single-argument overload
     * here, so callers always supply a parent or null.
     */
    public static AbstractTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.fragment_shop_club_account_not_registered, root, attachToRoot, null);
    }
}

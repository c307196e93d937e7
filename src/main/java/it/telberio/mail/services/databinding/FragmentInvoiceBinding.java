/*
 * Exposes a layout's app bar, tab layout and ViewPager2 as final fields, which a subclass fills
 * from the mapped view tree.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentInvoiceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final it.telberio.mail.services.ui.AppBar appBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final static int DEFAULT_INDEX = 0;

    public FragmentInvoiceBinding(Object c, View view, int i, it.telberio.mail.services.ui.AppBar appBar, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.coordinatorlayout.widget.CoordinatorLayout invoiceCoordinator, com.google.android.material.tabs.TabLayout invoiceTab, androidx.viewpager2.widget.ViewPager2 invoiceViewPager) {
        super(c, view, i);
        this.appBar = appBar;
        // The tab layout and the pager arrive as invoiceTab and invoiceViewPager and are stored as
        // tabLayout and viewPager.
        this.tabLayout = invoiceTab;
        this.viewPager = invoiceViewPager;
    }
}

/*
 * Holds the tab strip, its container and the custom view pager of the search result layout, each
 * set once by the subclass constructor from its mapped views.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.home.CustomViewPager;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TabLayoutCustomColor;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final TabLayoutCustomColor tabLayout;
    @NonNull
    public final LinearLayoutCustomColor tabLayoutBox;
    @NonNull
    public final CustomViewPager viewPager;

    public static final int defaultFlag = 0;

    /**
     * localFieldCount is forwarded to ViewDataBinding; the subclass passes 0.
     */
    public FragmentSearchResultBinding(Object bindingComponent, View root, int localFieldCount, TabLayoutCustomColor tabLayout, LinearLayoutCustomColor tabLayoutBox, CustomViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.tabLayoutBox = tabLayoutBox;
        this.viewPager = viewPager;
    }
}

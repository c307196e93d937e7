/*
 * Declares the views of a tabbed search screen: a ViewPager2 with a TabLayout, content and root
 * layouts, a shadow view, and three included bindings for the toolbar, the snackbar and a fragment
 * section.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class SearchAdvancedTabsBinding2 extends ViewDataBinding {
	public final ConstraintLayout contentLayout;

	public final ConstraintLayout rootLayout;

	public final View shadowView;

	/**
	 * Each include is its own binding; its views are reached through it, not through this class.
	 */
	public final FragmentSectionBinding sectionInclude;

	public final SnackbarLayoutBinding snackbarInclude;

	public final TabLayout tabLayout;

	public final SimpleItemBinding toolbarInclude;

	public final ViewPager2 viewPager;

	public SearchAdvancedTabsBinding2(Object _bindingComponent, View _root,
			ConstraintLayout rootLayout, View shadowView,
			SimpleItemBinding toolbarInclude, ConstraintLayout contentLayout,
			ViewPager2 viewPager, SnackbarLayoutBinding snackbarInclude, TabLayout tabLayout,
			FragmentSectionBinding sectionInclude) {
		// Three observed-field slots, matching the three included bindings held here.
		super(_bindingComponent, _root, 3);
		this.rootLayout = rootLayout;
		this.shadowView = shadowView;
		this.toolbarInclude = toolbarInclude;
		this.contentLayout = contentLayout;
		this.viewPager = viewPager;
		this.snackbarInclude = snackbarInclude;
		this.tabLayout = tabLayout;
		this.sectionInclude = sectionInclude;
	}

}

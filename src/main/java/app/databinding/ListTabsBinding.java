/*
 * Declares the views of a tabbed list screen: a swipe-to-refresh RecyclerView, an empty-state
 * view, a shadow view, content and root layouts, and an included snackbar binding. The constructor
 * assigns all of them once for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class ListTabsBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	public final View emptyView;

	public final View shadowView;

	public final RecyclerView recyclerView;

	public final ConstraintLayout contentLayout;

	public final ConstraintLayout rootLayout;

	public final TabLayout tabLayout;

	/**
	 * A nested ViewDataBinding for the included snackbar layout; its views are reached through it.
	 */
	public final SnackbarLayoutBinding snackbarInclude;

	public final SwipeRefreshLayout swipeRefresh;

	static {
		DEFAULT_VALUE = 0;
	}

	public ListTabsBinding(Object _bindingComponent, View _root,
			ConstraintLayout rootLayout, View shadowView, RecyclerView recyclerView,
			ConstraintLayout contentLayout, View emptyView, SnackbarLayoutBinding snackbarInclude,
			SwipeRefreshLayout swipeRefresh, TabLayout tabLayout) {
		// One observed-field slot, matching the single included binding.
		super(_bindingComponent, _root, 1);
		this.rootLayout = rootLayout;
		this.shadowView = shadowView;
		this.recyclerView = recyclerView;
		this.contentLayout = contentLayout;
		this.emptyView = emptyView;
		this.snackbarInclude = snackbarInclude;
		this.swipeRefresh = swipeRefresh;
		this.tabLayout = tabLayout;
	}

}

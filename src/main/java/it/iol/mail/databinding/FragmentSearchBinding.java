/*
 * Declares the view fields shared by both search-screen bindings: app bar, search box and search
 * view, hint image, two titles and the toolbars. Subclasses pass views from their slot arrays.
 * toolbarTabletLandMailListing is the only field marked nullable, because
 * FragmentSearchBindingImpl passes null for it while FragmentSearchBindingSw600dpLandImpl supplies
 * a Toolbar.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.SearchViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout content;
    @NonNull
    public final ImageViewCustomColor imgSearchHint;
    @NonNull
    public final AppBarLayoutCustomColor searchAppBar;
    @NonNull
    public final ConstraintLayout searchBox;
    @NonNull
    public final SearchViewCustomColor searchView;
    @NonNull
    public final TextViewCustomColor title;
    @NonNull
    public final TextViewCustomColor titleSearch;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Check for null before use; only the layout variant that maps the
     * toolbar_tablet_land_mail_listing id fills it.
     */
    @Nullable
    public final Toolbar toolbarTabletLandMailListing;

    public static final int defaultFlag = 0;

    /**
     * A subclass without a given view passes null for that argument. FragmentSearchBindingImpl
     * does so for appBarLayout, fragment and toolbarTabletLandMailListing.
     */
    public FragmentSearchBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayoutCustomColor appBarLayout, CoordinatorLayout content, FragmentContainerView fragment, ImageViewCustomColor imgSearchHint, AppBarLayoutCustomColor searchAppBar, ConstraintLayout searchBox, SearchViewCustomColor searchView, TextViewCustomColor title, TextViewCustomColor titleSearch, Toolbar toolbar, Toolbar toolbarTabletLandMailListing) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.imgSearchHint = imgSearchHint;
        this.searchAppBar = searchAppBar;
        this.searchBox = searchBox;
        this.searchView = searchView;
        this.title = title;
        this.titleSearch = titleSearch;
        this.toolbar = toolbar;
        this.toolbarTabletLandMailListing = toolbarTabletLandMailListing;
    }
}

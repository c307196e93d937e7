package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;

/**
 * Base of the search bar section: back button, the fake search card with its hint, the header, the
 * real search card with its SearchView, and the app bar at the root.
 */
public abstract class FragmentSectionBinding extends ViewDataBinding {

    public final ImageButton btnBack;

    public final CardView fakeSearch;

    public final TextView fakeSearchHint;

    public final ConstraintLayout header;

    public final CardView search;

    public final SearchView searchView;

    public final AppBarLayoutCustomColor appBarLayout;

    public FragmentSectionBinding(Object _bindingComponent, View _root, ImageButton btnBack, CardView fakeSearch, TextView fakeSearchHint, ConstraintLayout header, CardView search, SearchView searchView, AppBarLayoutCustomColor appBarLayout) {
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.fakeSearch = fakeSearch;
        this.fakeSearchHint = fakeSearchHint;
        this.header = header;
        this.search = search;
        this.searchView = searchView;
        this.appBarLayout = appBarLayout;
    }

}

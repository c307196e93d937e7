/*
 * Holds typed references to a product filter screen: an app bar binding, two price fields, three
 * spinners, a chip flow, an apply button, and a subcategory group with an overlay view. The
 * inflate overloads create it through the data binding library, which returns the concrete
 * subclass. The constructor only stores the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.utils.ChipFlow;

public abstract class ClubFiltersBinding extends ViewDataBinding {
    public static final int ZERO;
    static {
        ZERO = 0;
    }
    public final AppBarClubBinding appBar;
    public final View clubProdsListFiltersSubcategoryDisabledOverlay;
    public final ChipFlow chipFlow;
    public final Spinner brandsSpinner;
    public final Button clubProdsListFiltersApplyButton;
    public final Group clubProdsListFiltersSubcategoryGroup;
    public final ConstraintLayout container;
    public final EditText maxPrice;
    public final EditText minPrice;
    public final Spinner level1Spinner;
    public final Spinner level2Spinner;

    public ClubFiltersBinding(Object bindings, View root, AppBarClubBinding appBar, Spinner brandsSpinner, ChipFlow chipFlow, Button clubProdsListFiltersApplyButton, View clubProdsListFiltersSubcategoryDisabledOverlay, Group clubProdsListFiltersSubcategoryGroup, ConstraintLayout container, Spinner level1Spinner, Spinner level2Spinner, EditText maxPrice, EditText minPrice) {
        // One observable slot; the concrete class uses it as local field 0 for the app bar
        // binding.
        super(bindings, root, 1);
        this.appBar = appBar;
        this.brandsSpinner = brandsSpinner;
        this.chipFlow = chipFlow;
        this.clubProdsListFiltersApplyButton = clubProdsListFiltersApplyButton;
        this.clubProdsListFiltersSubcategoryDisabledOverlay = clubProdsListFiltersSubcategoryDisabledOverlay;
        this.clubProdsListFiltersSubcategoryGroup = clubProdsListFiltersSubcategoryGroup;
        this.container = container;
        this.level1Spinner = level1Spinner;
        this.level2Spinner = level2Spinner;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
    }

  public static ClubFiltersBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned view is unattached, and its root
    // element's layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  public static ClubFiltersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // A null binding component makes the library fall back to its default one.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_club_talrovo_list_filter, root, attachToRoot, null);
  }
}

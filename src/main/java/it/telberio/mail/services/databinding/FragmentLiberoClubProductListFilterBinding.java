/*
 * Declares the typed view holder for a product list filter screen. It is a data-binding base that
 * keeps direct references to the app bar binding, the two price fields, the brand spinner and two
 * level spinners, the subcategory overlay and group, and the apply and clear controls. A concrete
 * subclass finds these views in the inflated layout and passes them in through the constructor,
 * which stores each one once in a final field. No bindable variable is declared here, so callers
 * work with the widgets directly.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiberoClubProductListFilterBinding extends ViewDataBinding {

    public static final int CLASS_INIT;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final Spinner brandsSpinner;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final TextView clearButton;
    @NonNull
    public final EditText fromPriceEditText;
    @NonNull
    public final View subcategoryDisabledOverlay;
    @NonNull
    public final Group subcategoryGroup;
    @NonNull
    public final EditText toPriceEditText;
    @NonNull
    public final Spinner level1Spinner;
    @NonNull
    public final Spinner level2Spinner;

    static {
        CLASS_INIT = 0;
    }

    /**
     * Takes every view the layout exposes in a fixed order that a subclass must match when it
     * casts its mapped array. The guideline, title, label views and container are accepted but not
     * kept in any field.
     */
    public FragmentLiberoClubProductListFilterBinding(Object _bindingComponent,
                                                      View _root,
                                                      int _localFieldCount,
                                                      AppBarBinding appBar,
                                                      Spinner brandsSpinner,
                                                      Guideline centerGuideline,
                                                      TextView clubFiltersTitle,
                                                      Button applyButton,
                                                      TextView brandLabel,
                                                      TextView categoryLabel,
                                                      TextView clearButton,
                                                      EditText fromPriceEditText,
                                                      TextView fromPriceLabel,
                                                      View subcategoryDisabledOverlay,
                                                      Group subcategoryGroup,
                                                      TextView subcategoryLabel,
                                                      EditText toPriceEditText,
                                                      TextView toPriceLabel,
                                                      ConstraintLayout container,
                                                      Spinner level1Spinner,
                                                      Spinner level2Spinner) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes
        // one for each included binding it listens to.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.brandsSpinner = brandsSpinner;
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.fromPriceEditText = fromPriceEditText;
        this.subcategoryDisabledOverlay = subcategoryDisabledOverlay;
        this.subcategoryGroup = subcategoryGroup;
        this.toPriceEditText = toPriceEditText;
        this.level1Spinner = level1Spinner;
        this.level2Spinner = level2Spinner;
    }
}

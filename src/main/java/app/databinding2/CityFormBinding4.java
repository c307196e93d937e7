/*
 * Base binding for a form with an included app bar, an action button and a city field wrapped in a
 * TextInputLayout; CityFormBindingImpl supplies the change tracking and binding passes.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;

public abstract class CityFormBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Binding of the included app bar layout, so its views are reached through this child binding
     * rather than directly.
     */
    public final AppBarBinding appBarBinding;

    public final MaterialButton actionButton;

    public final TextInputLayout cityLayout;

    public final CityAutoCompleteView cityEdit;

    static {
        DEFAULT_VALUE = 0;
    }

    public CityFormBinding4(Object bindingComponent, View view,
            AppBarBinding appBar, MaterialButton actionButton, TextInputLayout cityLayout,
            CityAutoCompleteView cityEdit) {
        // One local-field slot, which CityFormBindingImpl uses for the app bar binding as local
        // field id 0.
        super(bindingComponent, view, 1);
        this.appBarBinding = appBar;
        this.actionButton = actionButton;
        this.cityLayout = cityLayout;
        this.cityEdit = cityEdit;
    }


  public static CityFormBinding4 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CityFormBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The null component selects the runtime default, and the result is cast to this type.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_insert_city_prov_fragment, root, attachToRoot, null);
  }
}

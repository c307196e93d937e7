/*
 * Holds references to a form with one VAT number input and a nested city form binding, plus a view
 * model slot. Wiring that slot is left to the subclass that implements setViewModel. Inflation
 * goes through the data binding library.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.pec.viewmodel.VatNumberViewModel;

public abstract class SingleFieldFormBinding extends ViewDataBinding {
    public static final int ZERO;
    static {
        ZERO = 0;
    }
    public final CityFormBinding inputLayoutBinding;
    public final TextInputEditText inputPiva;
    public final TextInputLayout inputPivaLayout;
    /**
     * Public and not final, so it holds whatever the subclass stores in setViewModel, and it stays
     * null until then.
     */
    public VatNumberViewModel viewModel;

    public SingleFieldFormBinding(Object bindings, View root, CityFormBinding inputLayoutBinding, TextInputEditText inputPiva, TextInputLayout inputPivaLayout) {
        // Three observable field slots are reserved for the concrete class to use.
        super(bindings, root, 3);
        this.inputLayoutBinding = inputLayoutBinding;
        this.inputPiva = inputPiva;
        this.inputPivaLayout = inputPivaLayout;
    }

    public abstract void setViewModel(VatNumberViewModel viewModel);

  public static SingleFieldFormBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleFieldFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_pec_insert_freelancer_data, root, attachToRoot, null);
  }
}

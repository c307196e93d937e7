/*
 * Holds a proceed button and two included bindings, an address-edit section and a club app bar,
 * for a concrete subclass to supply.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SectionButtonBinding extends ViewDataBinding {
    public final MaterialButton proceedBtn;
    public final AppBarClubBinding appBarClub;
    public final EditAddressDataBinding editAddressSection;
    public static final int sLayoutId = 0;

    /**
     * The parameter names differ from the fields: headerBinding goes to editAddressSection,
     * footerBinding to appBarClub and confirmButton to proceedBtn.
     */
    public SectionButtonBinding(Object bindingComponent, View root, EditAddressDataBinding headerBinding, AppBarClubBinding footerBinding, MaterialButton confirmButton) {
        super(bindingComponent, root, 2);
        this.editAddressSection = headerBinding;
        this.appBarClub = footerBinding;
        this.proceedBtn = confirmButton;
    }
}

/*
 * Attached as a key listener to the city input, it resets that field's error display and clears
 * the city and province arguments stored in the fragment.
 */
package cart.invoice;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.fragment.cart.InsertCityProvFragment;

import app.databinding2.CityFormBinding4;

public final class ErrorClearingKeyListener implements View.OnKeyListener {

    public final CityFormBinding4 binding;
    public final InsertCityProvFragment fragment;

    public ErrorClearingKeyListener(CityFormBinding4 cartInsertCityProvLayoutBinding, InsertCityProvFragment insertCityProvFragment) {
        this.binding = cartInsertCityProvLayoutBinding;
        this.fragment = insertCityProvFragment;
    }

    /**
     * Android calls this for both key down and key up, and no action check is made, so the reset
     * runs on each.
     */
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Any key press clears the shown error and the current selection
        TextInputLayout textInputLayout = this.binding.cityLayout;
        textInputLayout.setError(null);
        // Disabling error mode after clearing the message also hides the error view instead of
        // just blanking its text.
        textInputLayout.setErrorEnabled(false);
        this.fragment.setCityProvArgs(null);
        // Returning false leaves the event unconsumed, so the field still receives the keystroke.
        return false;
    }
}

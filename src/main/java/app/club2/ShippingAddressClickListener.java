/*
 * Handles a tap on one shipping-address row. It stores that row's position as the fragment's
 * selectedPosition, checks the row's radio button, and asks the adapter to redraw so every row
 * rebinds against the new selection.
 */
package app.club2;

import android.view.View;

import app.databinding2.LiberoClubAddressBindingBase;
import it.telberio.mail.services.fragment.club.LiberoClubShippingAddressesFragment;

public final class ShippingAddressClickListener implements View.OnClickListener {
    public final LiberoClubShippingAddressesFragment fragment;
    public final int position;
    public final LiberoClubAddressBindingBase binding;
    public final ShippingAddressesAdapter adapter;

    public ShippingAddressClickListener(LiberoClubShippingAddressesFragment fragment, int position, LiberoClubAddressBindingBase binding, ShippingAddressesAdapter adapter) {
        this.fragment = fragment;
        // position is fixed when the listener is created, so a listener must be made for each
        // bound row.
        this.position = position;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        fragment.selectedPosition = position;
        binding.selectRadio.setChecked(true);
        // Checking the radio directly gives immediate feedback on this row. The full refresh lets
        // the other rows reflect the changed selectedPosition.
        adapter.notifyDataSetChanged();
    }
}

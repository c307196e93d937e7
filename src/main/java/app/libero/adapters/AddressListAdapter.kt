/*
 * Binds a nullable list of shipping addresses into RecyclerView rows, each with a selection radio,
 * edit and delete buttons and formatted address text. Both view callbacks cast the adapter to
 * ShippingAddressesAdapter and use its fragment for the layout inflater, the selected position,
 * the selection state and string resources. Edit and delete taps go to the AddressActionListener,
 * and radio taps go to a ShippingAddressClickListener built for each row.
 */
package app.libero.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.club2.ShippingAddressClickListener
import app.club2.ShippingAddressesAdapter
import app.databinding2.LiberoClubAddressBindingBase as LayoutLiberoClubAddressesListItemBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.GetAddresses

abstract class AddressListAdapter<T>(
    val items: List<T>?,
    val listener: AddressActionListener<T>, // Delegato per eliminare e modificare
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the address of the tapped row. Both callbacks are wired again for each row in
     * onBindViewHolder.
     */
    interface AddressActionListener<T> {
        fun onEditAddress(item: GetAddresses)
        fun onDeleteAddress(item: GetAddresses)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Precondition: the concrete adapter must be a ShippingAddressesAdapter, or this cast
        // throws ClassCastException. Its fragment supplies the inflater.
        val adapter = this as ShippingAddressesAdapter
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            adapter.fragment.layoutInflater,
            R.layout.layout_libero_club_addresses_list_item,
            parent,
            false
        )
        return AddressViewHolder(binding)
    }

    /**
     * A null list shows zero rows instead of failing.
     */
    override fun getItemCount(): Int = items?.size ?: 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapter = this as ShippingAddressesAdapter
        val binding = (holder as AddressViewHolder).binding as LayoutLiberoClubAddressesListItemBinding
        // With a null list or an out-of-range position, this returns before any view is touched,
        // so the row keeps what its recycled views last showed.
        val address = items?.getOrNull(position) ?: return
        val fragment = adapter.fragment

        // Only the row at the fragment's selectedPosition is checked. Every other bind unchecks,
        // so a recycled row does not keep an old check. The radio is removed when hideSelection is
        // set.
        binding.selectRadio.isChecked = position == fragment.selectedPosition
        binding.selectRadio.visibility =
            if (fragment.selectionState().hideSelection) View.GONE else View.VISIBLE

        // Each bind installs a new listener that captures this row's position and binding,
        // replacing the one from the row's earlier use.
        binding.selectRadio.setOnClickListener(
            ShippingAddressClickListener(
                fragment,
                position,
                binding,
                adapter
            )
        )

        binding.editButton.setOnClickListener { listener.onEditAddress(address) }

        binding.deleteButton.setOnClickListener { listener.onDeleteAddress(address) }

        binding.nameText.text = "${address.name} ${address.lastname}"

        // Street and street number fill the two placeholders of a format resource, for example
        // "Via Roma" and "5".
        var addressLine1 =
            fragment.requireContext().getString(
                R.string.club_address_field1_comma_field2,
                address.address,
                address.streetNumber
            )
        // The care-of line is appended only when present
        if (!address.careOf.isNullOrBlank() && !address.careOf.isNullOrEmpty()) {
            // A careOf that is not blank adds a space and the care-of string after the street
            // line. Null, empty or whitespace-only values add nothing.
            addressLine1 = "$addressLine1 " +
                fragment.requireContext().getString(R.string.club_address_care_of, address.careOf)
        }

        binding.addressText.text = addressLine1
        binding.zipCityText.text = "${address.zip} ${address.city}"
        binding.provinceText.text =
            fragment.requireContext().getString(R.string.club_address_province_italy, address.province)
        binding.phoneText.text = address.phone
    }
}

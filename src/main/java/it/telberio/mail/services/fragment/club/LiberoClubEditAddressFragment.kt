/*
 * Shows a form that either adds a new address or edits one passed as a navigation argument.
 * onViewCreated attaches validation rules to each field and prefills inputs from the argument. It
 * also uses the argument to choose create or update for the proceed button and the tracked screen
 * name, in each case by whether the address is null. Results of both operations arrive on separate
 * LiveData events handled by EditAddressStateHandler. The data-binding layout reads the same
 * ViewModel, which createContentView attaches.
 */
package it.telberio.mail.services.fragment.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.club2.EditAddressStateHandler
import androidx.navigation.fragment.navArgs
import androidx.databinding.DataBindingUtil
import base.BaseDialogFragment
import app.club2.LiberoClubEditAddressFragmentArgs
import app.databinding2.ClubEditAddressFormBinding as FragmentLiberoClubEditAddressBinding
import it.telberio.mail.services.R
import app.shop.util.AnalyticsEvents.ClubScreen
import app.shop.util.AnalyticsEvents.Section
import ui.PaymentTracker
import app.model.ValidationRule
import club.dorreria.LiberoClubEditAddressSectionViewModel as EditAddressViewModel

class LiberoClubEditAddressFragment :
        BaseDialogFragment() {

  override val viewModel: EditAddressViewModel by viewModels { viewModelFactory }

  /**
   * Navigation arguments. Their address is null in add mode and set in edit mode.
   */
  val addressViewModel: LiberoClubEditAddressFragmentArgs by navArgs()

  private var binding: FragmentLiberoClubEditAddressBinding? = null

  companion object {}

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.appBarClub.appBar.apply {
      background = ContextCompat.getDrawable(context, R.color.color_22)
      setupToolbarWithIcon(
          this@LiberoClubEditAddressFragment,
          R.string.screen_name_liberoClubAddAddressFragment,
          R.drawable.ic_dismiss
      )
    }

    // The predicate is true when the value is not exactly five characters, and null also gives
    // true. For example, "00185" gives false and "1234" gives true.
    val cityValidation = ValidationRule(getString(R.string.validation_error_field_zip_code_invalid)) { value ->
      value?.length != 5
    }

    // True when any character is not a digit. A null or empty value gives false because all() over
    // no characters is true, which leaves emptiness to the required rule.
    val phoneValidation =
        ValidationRule(getString(R.string.validation_error_field_phone_number_invalid)) { value ->
          !value.orEmpty().all { it.isDigit() }
        }

    // The shared required rule comes first in every field's list.
    val required = navigationController.requiredRule
    viewModel.nameValidation.setRules(listOf(required))
    viewModel.surnameValidation.setRules(listOf(required))
    viewModel.addressValidation.setRules(listOf(required))
    viewModel.streetValidation.setRules(listOf(required))
    viewModel.provinceValidation.setRules(listOf(required))
    viewModel.cityValidation.setRules(listOf(required))
    // The five-character rule built above as cityValidation is applied to the zip field, after the
    // required rule.
    viewModel.zipValidation.setRules(listOf(required, cityValidation))
    viewModel.phoneValidation.setRules(listOf(required, phoneValidation))

    binding!!.proceedBtn.setOnClickListener {
      val address = addressViewModel.address
      // The argument is read on each click: a present address means update, and absence means
      // create.
      if (address != null) {
        viewModel.updateAddress(address)
      } else {
        viewModel.createAddress()
      }
    }

    val addressForm = binding!!.editAddressSection
    addressForm.provinceInput.selectedItem.observe(viewLifecycleOwner) {
      // Re-evaluates every binding expression in the form whenever the province selection changes,
      // so fields that depend on it refresh.
      addressForm.invalidateAll()
    }

    // Each event gets its own EditAddressStateHandler instance, and both are tied to the view
    // lifecycle.
    viewModel.addAddressEvent.observe(viewLifecycleOwner, Observer(EditAddressStateHandler(this)))
    viewModel.updateAddressEvent.observe(viewLifecycleOwner, Observer(EditAddressStateHandler(this)))

    addressViewModel.address?.let { address ->
      viewModel.addressInput.value = address.address
      // careOf fills countryInput only when it is non-null. Otherwise countryInput keeps its
      // current value.
      address.careOf?.let {
        viewModel.countryInput.value = it
      }

      viewModel.cityInput.value = address.city

      viewModel.surnameInput.value = address.lastname

      viewModel.nameInput.value = address.name

      viewModel.phoneInput.value = address.phone

      viewModel.provinceInput.value = address.province

      viewModel.streetInput.value = address.streetNumber

      viewModel.zipInput.value = address.zip

      // In edit mode the button label switches to the save text.
      binding!!.proceedBtn.text = getString(R.string.button_save)
    }

    // The same null check as the proceed button picks the tracked screen: modify for an existing
    // address, insert otherwise.
    if (addressViewModel.address != null) {
      PaymentTracker.trackEvent(
          viewModel.tracker,
          ClubScreen.CLUB_MODIFICA_INDIRIZZO.toString(),
          payloadCategory = Section.CLUB.toString(),
          payloadAction = Section.LIBERO.toString()
      )
    } else {
      PaymentTracker.trackEvent(
          viewModel.tracker,
          ClubScreen.CLUB_INSERISCI_INDIRIZZO.toString(),
          payloadCategory = Section.CLUB.toString(),
          payloadAction = Section.LIBERO.toString()
      )
    }
  }

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    binding = DataBindingUtil.inflate<FragmentLiberoClubEditAddressBinding>(inflater, R.layout.fragment_libero_club_edit_address, container, false).apply {
      // The form section reads this fragment's ViewModel. Setting lifecycleOwner lets
      // LiveData-bound expressions update the views.
      editAddressSection.setViewModel(this@LiberoClubEditAddressFragment.viewModel)
      lifecycleOwner = this@LiberoClubEditAddressFragment
    }
    return binding!!.root
  }
}

package it.telberio.mail.services.fragment.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import club.LiberoClubEditAddressFragmentArgs
import databinding.FragmentLiberoClubEditAddressBinding
import it.telberio.mail.services.R
import tracking.Tracking.ClubScreen
import tracking.Tracking.Section
import utils.Analytics
import app.model.ValidationRule
import viewmodel.EditAddressViewModel

class LiberoClubEditAddressFragment :
        BaseFragment() {

  override val viewModel: EditAddressViewModel by viewModels { viewModelFactory }

  val addressViewModel: LiberoClubEditAddressFragmentArgs by navArgs()

  private var binding: FragmentLiberoClubEditAddressBinding? = null

  companion object

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.appBarLayout.appBar.apply {
      background = ContextCompat.getDrawable(context, R.color.color_22)
      setupToolbarWithIcon(
          this@LiberoClubEditAddressFragment,
          R.string.screen_name_liberoClubAddAddressFragment,
          R.drawable.ic_dismiss
      )
    }

    // Passes only at exactly five characters: "12345" passes, "1234" and "123456" fail.
    val cityValidation = ValidationRule(getString(R.string.validation_error_field_zip_code_invalid)) { value ->
      value.length == 5
    }

    // all() is true on an empty string, so an empty phone passes this rule and only required
    // rejects it.
    val phoneValidation =
        ValidationRule(getString(R.string.validation_error_field_phone_number_invalid)) { value ->
          value.all { it.isDigit() }
        }

    val required = validationRules.required
    viewModel.nameInputRules.setRules(listOf(required))
    viewModel.surnameInputRules.setRules(listOf(required))
    viewModel.zipCodeInputRules.setRules(listOf(required))
    viewModel.houseNumberInputRules.setRules(listOf(required))
    viewModel.countryInputRules.setRules(listOf(required))
    viewModel.cityInputRules.setRules(listOf(required))
    viewModel.noteInputRules.setRules(listOf(required, cityValidation))
    viewModel.phoneInputRules.setRules(listOf(required, phoneValidation))

    // Whether an address came in the navigation args decides between update and create.
    binding!!.saveButton.setOnClickListener {
      val address = addressViewModel.address
      if (address != null) {
        viewModel.updateAddress(address)
      } else {
        viewModel.createAddress()
      }
    }

    val addressForm = binding!!.addressForm
    // A new province selection re-evaluates every binding in the form.
    addressForm.provincePicker.selectedItem.observe(viewLifecycleOwner) {
      addressForm.invalidateAll()
    }

    // Both a successful create and update close the screen.
    viewModel.addAddressEvent.observe(viewLifecycleOwner) {
      findNavController().popBackStack()
    }
    viewModel.updateAddressEvent.observe(viewLifecycleOwner) {
      findNavController().popBackStack()
    }

    // Prefill only when editing; with a null careOf the province input keeps its current value.
    addressViewModel.address?.let { address ->
      viewModel.zipCodeInput.value = address.address
      address.careOf?.let {
        viewModel.provinceInput.value = it
      }

      viewModel.cityInput.value = address.city

      viewModel.surnameInput.value = address.lastname

      viewModel.nameInput.value = address.name

      viewModel.phoneInput.value = address.phone

      viewModel.countryInput.value = address.province

      viewModel.houseNumberInput.value = address.streetNumber

      viewModel.noteInput.value = address.zip

      // Editing swaps in the save label; creation keeps the layout's default text.
      binding!!.saveButton.text = getString(R.string.button_save)
    }

    // Editing and inserting are tracked as separate screens.
    if (addressViewModel.address != null) {
      Analytics.trackEvent(
          viewModel.tracker,
          ClubScreen.CLUB_MODIFICA_INDIRIZZO.toString(),
          sectionName = Section.CLUB.toString(),
          subSectionName = Section.LIBERO.toString()
      )
    } else {
      Analytics.trackEvent(
          viewModel.tracker,
          ClubScreen.CLUB_INSERISCI_INDIRIZZO.toString(),
          sectionName = Section.CLUB.toString(),
          subSectionName = Section.LIBERO.toString()
      )
    }
  }

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    // The form needs the view model and a lifecycle owner for its bound LiveData to update the
    // fields.
    binding = FragmentLiberoClubEditAddressBinding.inflate(inflater, container, false).apply {
      addressForm.setViewModel(this@LiberoClubEditAddressFragment.viewModel)
      lifecycleOwner = this@LiberoClubEditAddressFragment
    }
    return binding!!.root
  }
}

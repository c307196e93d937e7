/*
 * Routes clicks from many screens through one View.OnClickListener, choosing the handler by the
 * integer action code given at construction. Each branch casts target to the type it expects, so
 * the code and target must be paired correctly. Codes 0 to 13 and 17 hand the click to a handler
 * on the target's own class. The other codes do the work inline: a web view opened according to
 * account type, a checkout step with consent and city/province checks, an address save that either
 * updates or adds, a privacy page opened from an app bar popup, and a recommendation opened in a
 * browser tab.
 */
package it.iol.mail.ui.addoreditfolder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import browser.BrowserIntent
import cart.invoice.CartSummaryToInsertCityProvAction
import app.cart.CompletePurchaseContinuation
import club.dorreria.AddAddressSuspendLambda
import club.dorreria.UpdateAddressSuspendLambda
import coroutines.CoroutineBuilders
import app.ui.BaseDialogFragment2
import it.iol.mail.ui.advancedsearch.IOLTabMailFragment
import it.iol.mail.ui.appearance.AppearanceFragment
import it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment
import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment
import it.iol.mail.ui.maildetail.AttachmentListAdapter
import it.iol.mail.ui.maillisting.MailListingFragment
import it.iol.mail.ui.mailnew.MailNewFragment
import it.iol.mail.ui.resetpassword.ResetPasswordFragment
import it.iol.mail.ui.settings.SettingsFragment
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveDialogFragment
import it.iol.mail.ui.splash.launch.LaunchFragment
import it.iol.mail.ui.swipe.SwipeDialogFragment
import it.iol.mail.ui.widget.CustomSnackbar
import it.telberio.mail.services.R
import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.domain.model.ClubComune
import it.telberio.mail.services.domain.model.ClubProvince
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import it.telberio.mail.services.fragment.club.LiberoClubEditAddressFragment
import it.telberio.mail.services.fragment.pay.RalbeTroBulletinCompileFragment
import it.telberio.mail.services.fragment.pay.RalbeTroPagoPACompileFragment
import it.telberio.mail.services.ui.AppBar
import app.splitinstall.AppUtils
import outbrain.OutbrainInterstitialFragment
import app.ralbetro.nav.RalbeTroBulletinCompileFragmentArgs
import app.ralbetro.nav.RalbeTroCompileToCaptureBarcodeAction
import recommendations.RecommendationUrls
import uiutils.ContextUtils

/**
 * The cast of target is unchecked. A target that does not match its action code only fails with
 * ClassCastException when the view is clicked, not when the dispatcher is built.
 */
class ClickDispatcher(val target: Any, val action: Int) :
    View.OnClickListener {
    /**
     * The clicked view is passed on only by the forwarding branches. The inline branches ignore it
     * and read their state from the target instead.
     */
    override fun onClick(view: View) {
        when (this.action) {
            // Codes 0 to 13 each pass the cast target and the view to a handler on that target's
            // class. This dispatcher uses no result from them.
            0 -> AddOrEditFolderFragment.onBackClicked(target as AddOrEditFolderFragment, view)
            1 -> IOLTabMailFragment.onSinceDateClearClick(target as IOLTabMailFragment, view)
            2 -> AppearanceFragment.navigateToSmartInboxAccountListFragment(target as AppearanceFragment, view)
            3 -> BlockAutomaticallyFragment.onBackClick(target as BlockAutomaticallyFragment, view)
            4 -> DownloadAttachmentsFragment.onNeverClicked(target as DownloadAttachmentsFragment, view)
            5 -> AttachmentListAdapter.AttachmentViewHolder.bindBtnOtherClick(target as AttachmentListAdapter.AttachmentViewHolder, view)
            6 -> MailListingFragment.onNewMailClick(target as MailListingFragment, view)
            7 -> MailNewFragment.onFragmentViewClick(target as MailNewFragment, view)
            8 -> ResetPasswordFragment.onLoginClick(target as ResetPasswordFragment, view)
            9 -> SettingsFragment.onAppearanceClick(target as SettingsFragment, view)
            10 -> SmartInboxMoveDialogFragment.onCancelClicked(target as SmartInboxMoveDialogFragment, view)
            11 -> LaunchFragment.onCloseClicked(target as LaunchFragment, view)
            12 -> SwipeDialogFragment.onDeleteClick(target as SwipeDialogFragment, view)
            13 -> CustomSnackbar.dismiss(target as CustomSnackbar, view)
            14 -> {
                val tempEntryPointFragment = this.target as TempEntryPointFragment
                // Only the two paid account types map to a self-care URL. BASIC, or accountInfo
                // being null, gives null, and the click then does nothing.
                val redirectUrl = when (tempEntryPointFragment.accountInfoHolder.accountInfo?.accountType) {
                    AccountType.PREMIUM -> "https://premium.mail-portal.example/selfcare/myproducts"
                    AccountType.IOL -> "https://premium.web-portal.example/selfcare/myproducts"
                    AccountType.BASIC, null -> null
                }
                if (redirectUrl != null) {
                    val navController = AppUtils.getNavController(tempEntryPointFragment)
                    val string = tempEntryPointFragment.getString(R.string.screen_name_customerAreaWebViewFragment)
                    // The destination reads the bundle keys by name. Cookies are on, DOM storage
                    // is off, and go_to_home is false, so closing the page does not jump to home.
                    navController.navigate(R.id.action_global_iolWebViewFragment, Bundle().apply {
                        putString("title", string)
                        putString("webViewLink", redirectUrl)
                        putInt("icon", R.drawable.ic_dismiss)
                        putBoolean("use_cookies", true)
                        putBoolean("go_to_home", false)
                        putBoolean("enable_dom_storage", false)
                    }, null)
                }
            }

            15 -> {
                val cartSummaryFragment = this.target as CartSummaryFragment
                val binding = cartSummaryFragment.binding
                // If the checkbox is hidden, consent counts as given whatever isChecked holds. If
                // it is visible, consent is given only when it is checked.
                val isConsentChecked = (binding.checkConsent.visibility != View.VISIBLE) || binding.checkConsent.isChecked
                // The consent error is only toggled while the consent checkbox is shown
                if (binding.checkConsent.visibility == View.VISIBLE) {
                    // INVISIBLE rather than GONE keeps the error's layout space, so the screen
                    // does not shift as the error toggles.
                    binding.consentErrorContainer.visibility = if (isConsentChecked) View.INVISIBLE else View.VISIBLE
                }
                if (isConsentChecked) {
                    // With no purchase arguments the click ends here silently, with no error
                    // shown.
                    val completePurchaseArgs = cartSummaryFragment.getCompletePurchaseArgs()
                    if (completePurchaseArgs != null) {
                        val invoiceData = cartSummaryFragment.invoiceData
                        // Both invoice kinds need a non-empty city and a non-empty province. Any
                        // other invoiceData, including null, counts as invalid. For example, a set
                        // city with an empty prov is invalid and leads to the city/province
                        // screen.
                        val isCityProvValid = if (invoiceData is InvoiceData.CompanyInvoiceData) {
                            !invoiceData.city.isNullOrEmpty() && !invoiceData.prov.isNullOrEmpty()
                        } else if (invoiceData is InvoiceData.PrivateInvoiceData) {
                            !invoiceData.city.isNullOrEmpty() && !invoiceData.prov.isNullOrEmpty()
                        } else false
                        if (!isCityProvValid) {
                            // The current cart details value is passed as it stands and may be
                            // null.
                            AppUtils.getNavController(cartSummaryFragment).navigate(CartSummaryToInsertCityProvAction(completePurchaseArgs, cartSummaryFragment.viewModel.cartDetails.value))
                        } else {
                            // The purchase completes in a coroutine on the view model's scope and
                            // main context, so it is cancelled when the view model is cleared.
                            CoroutineBuilders.launch(cartSummaryFragment.viewModel.viewModelScope, cartSummaryFragment.viewModel.mainContext, null, CompletePurchaseContinuation(completePurchaseArgs, cartSummaryFragment.viewModel, null), 2)
                        }
                    }
                }
            }

            16 -> {
                val liberoClubEditAddressFragment = this.target as LiberoClubEditAddressFragment
                // The keyboard is hidden before validation, so it is already gone when any error
                // appears.
                ContextUtils.hideKeyboard(liberoClubEditAddressFragment)
                // isFormValid is read straight after validateForm, so the check relies on
                // validateForm updating it synchronously. A null or false value stops the save.
                liberoClubEditAddressFragment.viewModel.validateForm()
                if (liberoClubEditAddressFragment.viewModel.isFormValid.value == true) {
                    // The stored address's id and type decide below whether this click updates
                    // that address or adds a new one.
                    val address = liberoClubEditAddressFragment.addressViewModel.addresses?.idAddress
                    val addressType = liberoClubEditAddressFragment.addressViewModel.addresses?.addressType
                    val binding = liberoClubEditAddressFragment.binding.headerBinding
                    val name = binding.nameInput.text.toString()
                    val surname = binding.surnameInput.text.toString()
                    val city = binding.cityInput.selectedItem.value as ClubComune?
                    val cityStr = city?.valore ?: liberoClubEditAddressFragment.addressViewModel.addresses?.city ?: ""
                    val country = binding.countryInput.text.toString()
                    val address1 = binding.addressInput.text.toString()
                    val address2 = binding.streetInput.text.toString()
                    val province = binding.provinceInput.selectedItem.value as ClubProvince?
                    val provinceStr = province?.sigla ?: liberoClubEditAddressFragment.addressViewModel.addresses?.province ?: ""
                    val zipCode = binding.zipInput.text.toString()
                    val phone = binding.phoneInput.text.toString()
                    val viewModel = liberoClubEditAddressFragment.viewModel
                    // An update needs both id and type. If either is null, the same field values
                    // are sent as a new address instead.
                    if (address != null && addressType != null) {
                        CoroutineBuilders.launch(viewModel.viewModelScope, viewModel.mainContext, null, UpdateAddressSuspendLambda(viewModel, address, addressType, name, surname, cityStr, country, address1, address2, provinceStr, zipCode, phone, null), 2)
                    } else {
                        CoroutineBuilders.launch(viewModel.viewModelScope, viewModel.mainContext, null, AddAddressSuspendLambda(viewModel, name, surname, cityStr, country, address1, address2, provinceStr, zipCode, phone, null), 2)
                    }
                }
            }

            // Code 17 is the only forwarding branch that calls an instance method on the target.
            17 -> (this.target as RalbeTroBulletinCompileFragment).deleteButtonClick(view)

            18 -> {
                val ralbeTroPagoPACompileFragment = this.target as RalbeTroPagoPACompileFragment
                // Code 18 shows an image dialog titled with the phone string resource.
                BaseDialogFragment2.showImageDialog(ralbeTroPagoPACompileFragment, null, R.string.libero_pay_pagopa_dialog_title_phone, null, 5)
            }

            19 -> {
                val appBar = this.target as AppBar
                // The popup is dismissed after the URL is opened, so the page opens even if
                // dismissal has no visible effect.
                ContextUtils.openUrl(appBar.context, Uri.parse("https://info.mail-portal.example/privacy/community/"))
                appBar.popupWindow.dismiss()
            }

            else -> { // OutbrainInterstitialFragment
                // Any code outside 0 to 19 ends up here, so this target type must be paired with
                // such a code.
                val outbrainInterstitialFragment = this.target as OutbrainInterstitialFragment
                // A recommendation with no URL gives null, and nothing is launched.
                val url = RecommendationUrls.getUrl(outbrainInterstitialFragment.recommendation)
                val context = outbrainInterstitialFragment.activity
                // activity is null once the fragment is detached, and then the click does nothing.
                if (context != null) {
                    val customTabsIntent = BrowserIntent.Builder().build()
                    // FLAG_ACTIVITY_NEW_TASK is added to the tab's intent before it is launched
                    // from the activity.
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    url?.let { customTabsIntent.launchUrl(context, Uri.parse(it)) }
                }
            }
        }
    }
}

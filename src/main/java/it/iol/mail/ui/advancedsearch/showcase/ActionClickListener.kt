/*
 * Routes a click to one of many fragment handlers, chosen by the integer action code given at
 * construction. The target is stored as Any and cast to the concrete type that the matching branch
 * expects, so the target and action must be paired correctly; a mismatched target throws
 * ClassCastException only when the view is clicked. Most codes forward to a handler on the
 * target's class, passing the target and the clicked view. A few codes act on the target directly,
 * and any code outside 0 to 16 treats the target as a PopupWindow and dismisses it.
 */
package it.iol.mail.ui.advancedsearch.showcase

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.navigation.fragment.findNavController
import it.iol.mail.ui.application.ApplicationFragment
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment
import it.iol.mail.ui.color.ColorFragment
import it.iol.mail.ui.downloadprogress.IOLAttachmentProgressDialogFragment
import it.iol.mail.ui.handleaccount.HandleAccountFragment
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment
import it.iol.mail.ui.listprovider.ListProviderFragment
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment
import it.iol.mail.ui.pin.fragment.PinFragment
import it.iol.mail.ui.popupmove.PopupMoveFragment
import it.iol.mail.ui.smartinbox.SmartInboxAccountListFragment
import it.iol.mail.ui.splash.login.LoginFragment
import it.iol.mail.ui.synchronization.SyncConfigFragment
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileFields
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.cart.PaymentSuccessFragment
import it.telberio.mail.services.fragment.pay.RalbeTroFrecciaCompileFragment
import ui.PaymentStringUtils
import app.pay.viewmodel.PayCompileBaseViewModel
import it.iol.mail.extension.hideKeyboard

/**
 * The target must have the type that the chosen action casts to. For example, action 9 needs a
 * PinFragment, and action 17 or -1 needs a PopupWindow.
 */
class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Code 0 is the only branch that passes the view before the target.
                IOLSearchAdvancedFragment.openContactsTab(view, target as IOLSearchAdvancedFragment)
            }
            1 -> {
                ApplicationFragment.onFolderListClick(target as ApplicationFragment, view)
            }
            2 -> {
                IOLAttachmentPreviewFragment.onOtherShareClick(target as IOLAttachmentPreviewFragment, view)
            }
            3 -> {
                ColorFragment.onBackClick(target as ColorFragment, view)
            }
            4 -> {
                IOLAttachmentProgressDialogFragment.onCancelButtonClicked(
                    target as IOLAttachmentProgressDialogFragment,
                    view
                )
            }
            5 -> {
                HandleAccountFragment.onUpdateUserPropZeroClick(target as HandleAccountFragment, view)
            }
            6 -> {
                InfoPrivacyFragment.openServicesLicenses(target as InfoPrivacyFragment, view)
            }
            7 -> {
                ListProviderFragment.onBackClick(target as ListProviderFragment, view)
            }
            8 -> {
                AttachmentsOtherDialogFragment.onSaveClick(target as AttachmentsOtherDialogFragment, view)
            }
            9 -> {
                PinFragment.deleteLastDigit(target as PinFragment, view)
            }
            10 -> {
                PopupMoveFragment.onBackClick(target as PopupMoveFragment, view)
            }
            11 -> {
                SmartInboxAccountListFragment.onBackClicked(target as SmartInboxAccountListFragment, view)
            }
            12 -> {
                LoginFragment.onSigninClicked(target as LoginFragment, view)
            }
            13 -> {
                SyncConfigFragment.navigateUp(target as SyncConfigFragment, view)
            }
            14 -> {
                // Code 14 builds a login callback bound to the same fragment and hands it to that
                // fragment's mock login. The clicked view is not used.
                val fragment = target as TempEntryPointFragment
                fragment.mockLiberoClubLogin(TempEntryPointFragment.LoginCallback(fragment))
            }
            15 -> {
                val fragment = target as PaymentSuccessFragment
                // Code 15 navigates from the payment success screen to home. It passes
                // downForMaintenance as false in the arguments bundle and gives no navigation
                // options.
                val navController = fragment.findNavController()
                val bundle = Bundle()
                bundle.putBoolean("downForMaintenance", false)
                navController.navigate(R.id.action_paymentSuccessFragment_to_home, bundle, null)
            }
            // Code 16 calls the fragment's continue handler directly and ignores the clicked view.
            16 -> (target as RalbeTroFrecciaCompileFragment).onContinueClick()
            else -> {
                (target as PopupWindow).dismiss()
            }
        }
    }
}

/*
 * Routes clicks from several screens through one View.OnClickListener. Each instance pairs a
 * target object with an integer action code, and onClick picks the handler by that code and casts
 * the target to the type that handler expects. Codes 0 to 9 forward the view to static handlers on
 * the target's class, and codes 10 and 11 navigate from the fragment's NavController. Code 12
 * calls an instance method, and any other code dismisses a PopupWindow. The caller must pass a
 * target whose type matches its action code.
 */
package it.iol.mail.ui.appearance

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.c0_2
import app.pay.viewmodel.PayCompileBaseViewModel
import app.ui.ActionTempEntryPointToCreatePecAccount
import it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment
import it.iol.mail.ui.downloadimages.DownloadImagesFragment
import it.iol.mail.ui.handleaccount.HandleAccountFragment
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment
import it.iol.mail.ui.mailnew.MailNewFragment
import it.iol.mail.ui.manualparams.ManualParamsFragment
import it.iol.mail.ui.pin.activity.PinActivity
import it.iol.mail.ui.settings.SettingsFragment
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileFields
import it.telberio.mail.services.domain.model.PecStatus
import it.telberio.mail.services.fragment.GenericThankYouPageKoFragment
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.pay.RalbeTroBulletinCompileFragment
import navigation.NavigationUtils
import ui.PaymentStringUtils
import util.ContextUtils

/** Shared click listener; [action] selects which screen's handler runs on [target]. */
class ActionClickListener(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {

    /**
     * A target that does not match its action makes the cast throw ClassCastException when the
     * view is clicked, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> AppearanceFragment.navigateUp(target as AppearanceFragment, view)
            1 -> BlockAutomaticallyFragment.onAfter5MinuteClick(target as BlockAutomaticallyFragment, view)
            2 -> DownloadImagesFragment.onViewClicked(target as DownloadImagesFragment, view)
            3 -> HandleAccountFragment.onAccountImageClick(target as HandleAccountFragment, view)
            4 -> InfoPrivacyFragment.openTerms(target as InfoPrivacyFragment, view)
            5 -> AttachmentProgressDialogFragment.onCancelButtonClick(target as AttachmentProgressDialogFragment, view)
            6 -> MailNewFragment.onSubjectClick(target as MailNewFragment, view)
            7 -> ManualParamsFragment.onSaveClicked(target as ManualParamsFragment, view)
            8 -> PinActivity.onViewClicked(target as PinActivity, view)
            9 -> SettingsFragment.onTutorialClick(target as SettingsFragment, view)
            10 -> {
                val fragment = target as GenericThankYouPageKoFragment
                // Looks up the fragment's NavController and passes it, with the showcase action id
                // and a null third argument, to c0_2.e.
                c0_2.e(
                    NavigationUtils.findNavController(fragment),
                    R.id.action_genericThankYouPageKoFragment_to_solbeRioShowcaseFragment,
                    null
                )
            }
            11 -> {
                val fragment = target as TempEntryPointFragment
                // The click is tracked before the NavController is looked up, so it is recorded
                // even if the lookup then fails.
                fragment.trackClick()
                val navController = NavigationUtils.findNavController(fragment)
                // Builds a fixed PecStatus that does not depend on the clicked view. It has an
                // empty first list, one DomainInfo whose flag is true and whose two strings are
                // the same domain, and an address on that domain.
                val status = PecStatus(
                    emptyList(),
                    listOf(PecStatus.DomainInfo(true, "pec.provider.example", "pec.provider.example")),
                    "test@pec.provider.example"
                )
                // The generated action object carries the status as its navigation argument.
                navController.navigate(ActionTempEntryPointToCreatePecAccount(status))
            }
            // Unlike codes 0 to 9, this calls an instance method on the fragment.
            12 -> (target as RalbeTroBulletinCompileFragment).saveButtonClick(view)
            else -> (target as PopupWindow).dismiss()
        }
    }
}

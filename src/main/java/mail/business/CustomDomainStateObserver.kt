/*
 * Reacts to each state of storing a custom business domain: Loading shows progress, Error hides
 * it, logs and opens an error dialog with the throwable, and Success hides it and moves to the
 * cart summary screen.
 */
package mail.business

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.BaseDialogFragment2
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.StoreDomainBusiness
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertCustomDomainFragment
import logging.Logger
import viewmodel.Resource

internal class CustomDomainStateObserver(
    private val fragment: SolbeRioInsertCustomDomainFragment
) : (Resource<StoreDomainBusiness>) -> Unit {
    override fun invoke(res: Resource<StoreDomainBusiness>) {
        when (res) {
            is Resource.Loading -> {
                fragment.showProgress()
            }
            is Resource.Error -> {
                // Every branch except Loading dismisses progress, so each Loading shown is closed
                // once a result arrives.
                fragment.dismissProgress()
                Logger.i("Unable to store domainBusiness, ${res.throwable}")
                BaseDialogFragment2.showErrorDialog(fragment, error = res.throwable)
            }
            is Resource.Success -> {
                fragment.dismissProgress()
                fragment.findNavController().navigate(
                    R.id.action_insertCustomDomainFragment_to_cartSummaryFragment,
                    Bundle().apply {
                        putString("mirilioResponse", null)
                        putBoolean("configureNewPaypal", false)
                        putBoolean("isClubCart", false)
                    },
                    null
                )
            }
        }
    }
}

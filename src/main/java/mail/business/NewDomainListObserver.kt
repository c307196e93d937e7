/*
 * Drives the suffix choices of the new-domain screen from the domain list request: Loading shows
 * progress, Success passes the returned suffix list to the fragment, and Error logs and falls back
 * to one default suffix.
 */
package mail.business

import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.SolbeRioDomainList
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertNewDomainFragment
import logging.Logger
import viewmodel.Resource

internal class NewDomainListObserver(
    private val fragment: SolbeRioInsertNewDomainFragment
) : (Resource<SolbeRioDomainList>) -> Unit {

    override fun invoke(res: Resource<SolbeRioDomainList>) {
        when (res) {
            is Resource.Loading -> {
                fragment.showProgress()
            }
            is Resource.Success -> {
                fragment.dismissProgress()
                // Success must carry a SolbeRioDomainList; any other payload makes this cast
                // throw.
                val data = res.payload as SolbeRioDomainList
                fragment.showDomainSuffixes(data.listDomainType)
            }
            is Resource.Error -> {
                fragment.dismissProgress()
                Logger.i("Unable to fetch domainListType, ${res.throwable}")
                // On failure the fragment still gets a one-item list holding the default_suffix
                // string resource rather than nothing.
                fragment.showDomainSuffixes(listOf(fragment.getString(R.string.default_suffix)))
            }
        }
    }
}

/*
 * Reacts to a Resource status as a plain function. An error logs the throwable's message, loading
 * does nothing, and success only writes a verbose log line naming the fragment.
 */
package club.rensatix

import logging.Logger
import it.telberio.mail.services.fragment.club.shopentrypoint.ShopClubAccountRegisteredFragment
import viewmodel.Resource

class ShopClubAccountRegisteredStatusHandler(
    private val fragment: ShopClubAccountRegisteredFragment
) : (Resource<*>) -> Unit {
    override fun invoke(status: Resource<*>) {
        when (status) {
            is Resource.Error -> {
                Logger.error("Error status from getClubVetrinaRequestStatus : ${status.throwable.message}")
            }
            is Resource.Loading -> Unit
            is Resource.Success -> {
                // No version of the screen's layout has the showcase content view it marked loaded.
                Logger.v("Club showcase loaded for $fragment")
            }
        }
    }
}

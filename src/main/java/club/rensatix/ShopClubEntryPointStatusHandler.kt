/*
 * Reacts to the account-type lookup for the club entry screen. An error swaps the loading skeleton
 * for the error views, and a success routes by account type. Registered and unregistered accounts
 * navigate to their own screens. An unauthorized account shows the error views, opens homeUrl in
 * an external viewer and pops this screen, while loading changes nothing.
 */
package club.rensatix

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.LiberoClubAccountType
import it.telberio.mail.services.fragment.club.shopentrypoint.ShopClubEntryPointFragment
import viewmodel.Resource

/**
 * Handles the account type status for [ShopClubEntryPointFragment].
 */
class ShopClubEntryPointStatusHandler(
    private val fragment: ShopClubEntryPointFragment
) : (Resource<LiberoClubAccountType>) -> Unit {
    override operator fun invoke(status: Resource<LiberoClubAccountType>) {
        // Throws a NullPointerException if the fragment's binding is null, so statuses must only
        // arrive while its view exists.
        val binding = fragment.binding!!
        when (status) {
            is Resource.Error -> {
                binding.skeletonLayout.root.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
                binding.errorMessage.visibility = View.VISIBLE
            }
            is Resource.Loading -> Unit
            is Resource.Success -> {
                when (status.payload) {
                    LiberoClubAccountType.ACCOUNT_NOT_REGISTERED -> fragment.findNavController().navigate(
                        R.id.action_shopClubEntryPoint_to_shopClubAccountNotRegistered,
                        null
                    )
                    LiberoClubAccountType.ACCOUNT_REGISTERED -> fragment.findNavController().navigate(
                        R.id.action_shopClubEntryPoint_to_shopClubAccountRegistered,
                        null
                    )
                    LiberoClubAccountType.ACCOUNT_NOT_AUTHORIZED -> {
                        binding.skeletonLayout.root.visibility = View.GONE
                        binding.errorView.visibility = View.VISIBLE
                        binding.errorMessage.visibility = View.VISIBLE
                        // ACTION_VIEW with a parsed URI lets the system pick an app that handles
                        // the link, and navigateUp then leaves this screen behind it.
                        val segment = Intent(Intent.ACTION_VIEW)
                        segment.data = Uri.parse(fragment.homeUrl)
                        fragment.startActivity(segment)
                        fragment.findNavController().navigateUp()
                    }

                    else -> { /* NOP */ }
                }
            }
        }
    }
}

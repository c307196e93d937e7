/*
 * Handles the club showcase request for the profile summary fragment. Loading shows progress, and
 * an error is logged and shown in a dialog. On success a self-care link is picked by account type
 * and opened in the in-app web view destination.
 */
package app.club2

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import logging.Logger
import it.telberio.mail.services.R
import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import it.telberio.mail.services.fragment.club.LiberoClubProfileSummaryFieldsFragment
import viewmodel.Resource

internal class ClubVetrinaHandler(
    private val fragment: LiberoClubProfileSummaryFieldsFragment
) : (Resource<*>) -> Unit {
  override operator fun invoke(state: Resource<*>) {
    when (state) {
      is Resource.Error -> {
        Logger.info("Unable to get club vetrina, ${state.throwable}")
        fragment.showErrorDialog(state.throwable)
      }
      is Resource.Loading -> {
        fragment.showProgress()
      }
      is Resource.Success<*> -> {
        fragment.dismissProgress()
        // accountInfo may be null, which makes accountType null and selects the else branch.
        val accountType = fragment.accountInfoHolder.accountInfo?.accountType
        // LIBERO and VIRGILIO each read their own link from the payload, cast to
        // LiberoClubVetrinaV3, which throws for any other payload type. Any other or null account
        // type uses a fixed fallback URL.
        val link =
            when (accountType) {
              AccountType.LIBERO ->
                  (state.payload as LiberoClubVetrinaV3).urls.selfCare.libero

              AccountType.VIRGILIO ->
                  (state.payload as LiberoClubVetrinaV3).urls.selfCare.virgilio

              else -> "https://members.portal.example"
            }
        // The chosen link can be null. Then no navigation happens, though progress has already
        // been dismissed.
        link?.let {
          fragment.findNavController().navigate(
              R.id.action_global_iolWebViewFragment,
              Bundle().apply {
                putString("title", fragment.getString(R.string.screen_name_liberoClubProfileSummaryFieldsFragment))
                putString("webViewLink", it)
                putInt("icon", R.drawable.ic_dismiss)
                putBoolean("use_cookies", true)
                putBoolean("go_to_home", false)
                putBoolean("enable_dom_storage", true)
              },
              null)
        }
      }
    }
  }
}

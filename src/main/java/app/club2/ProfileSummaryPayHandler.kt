/*
 * Feeds the pay profile request into the profile summary fragment. Loading shows progress, and
 * failure logs and shows an error dialog. On success the payload is handed to the view model to
 * fill the form fields.
 */
package app.club2

import logging.Logger
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.fragment.club.LiberoClubProfileSummaryFieldsFragment
import viewmodel.Resource

internal class ProfileSummaryPayHandler(
    private val fragment: LiberoClubProfileSummaryFieldsFragment
) : (Resource<*>) -> Unit {
  override operator fun invoke(state: Resource<*>) {
    when (state) {
      is Resource.Error -> {
        Logger.i("Unable to get pay profile, ${state.throwable}")
        fragment.showErrorDialog(state.throwable)
      }
      is Resource.Loading -> {
        fragment.showProgress()
      }
      is Resource.Success<*> -> {
        fragment.dismissProgress()
        // The payload is cast to PayProfile, so a success carrying any other type throws
        // ClassCastException.
        fragment.viewModel.populateFields(state.payload as PayProfile)
      }
    }
  }
}

/*
 * Reacts to the state updates of a profile save for RalbeTroProfileFragment and is used as a
 * function from Resource to Unit. On success it hides the progress indicator and navigates to the
 * compile screen for the product type in the fragment's arguments. On error it logs and copies any
 * field errors taken from the throwable into the view model's matching validators. It then shows a
 * field-error dialog if at least one matched, and a generic error dialog otherwise. Loading shows
 * the progress indicator.
 */
package app.ralbetro.nav

import app.splitinstall.AppUtils
import app.ui.BaseDialogFragment2
import app.util.codec.getFieldErrors
import app.pay.viewmodel.PayProfileViewModel
import logging.Logger
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.fragment.pay.RalbeTroProfileFragment
import viewmodel.Resource

class RalbeTroProfileStateHandler(private val fragment: RalbeTroProfileFragment) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success<*>) {
            fragment.dismissProgress()

            // The product type comes from the fragment's navigation args, not from the resource,
            // so the success payload is not read.
            val productType = fragment.args.product
            when (productType) {
                RalbeTroProductType.BOLLETTINI -> {
                    AppUtils.getNavController(fragment).navigate(RalbeTroProfileToBulletinCompileAction(productType))
                }
                RalbeTroProductType.MAVRAV -> {
                    AppUtils.getNavController(fragment).navigate(RalbeTroProfileToMavRavCompileAction(productType))
                }
                RalbeTroProductType.PAGOPA -> {
                    AppUtils.getNavController(fragment).navigate(RalbeTroProfileToPagoPACompileAction(productType))
                }
                RalbeTroProductType.BOLLO -> {
                    AppUtils.getNavController(fragment).navigate(ProfileToBolloAutoCompileAction(productType))
                }
                RalbeTroProductType.FRECCIA -> {
                    AppUtils.getNavController(fragment).navigate(RalbeTroProfileToFrecciaCompileAction(productType))
                }
                RalbeTroProductType.RACCOMANDATA,
                RalbeTroProductType.DISDETTE,
                RalbeTroProductType.DATACERTA,
                RalbeTroProductType.FAX -> {
                    Logger.i("Not yet implemented")
                }
            }

        } else if (resource is Resource.Error) {
            Logger.i("Unable to update Pay profile, ${resource.throwable}")
            // fieldErrors is called both to set the validator messages and for its count. A count
            // of zero, whether no field errors are extracted or none name a known validator, falls
            // back to the generic dialog.
            if (fieldErrors(fragment.viewModel, resource.throwable) > 0) {
                BaseDialogFragment2.showMessageDialog(
                    fragment,
                    fragment.getString(R.string.error_dialog_default_title),
                    fragment.getString(R.string.error_dialog_field_error))
            } else {
                // generic error dialog
                BaseDialogFragment2.showErrorDialog(fragment, error = resource.throwable)
            }
        } else if (resource == Resource.Loading) {
            fragment.showProgress()
        }
    }

    /**
     * Example: if three field errors are extracted and two name entries in validatorsByName, two
     * messages are posted and 2 is returned; the unknown name is dropped silently.
     */
    private fun fieldErrors(viewModel: PayProfileViewModel, error: Throwable): Int {
        var count = 0
        val errors = getFieldErrors(error)
        if (errors != null) {
            for (fieldError in errors) {
                val field = viewModel.validatorsByName[fieldError.fieldName]
                if (field != null) {
                    field.error.postValue(fieldError.message)
                    ++count
                }
            }
        }
        return count
    }
}

/*
 * Maps the products-by-association request state onto the product detail screen. Error is checked
 * first and hides progress before the dialog opens, Loading shows progress and Success hides it.
 * Each handled branch returns, so only one of them applies.
 */
package app.club2

import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import logging.Logger2
import viewmodel.Resource
import app.ui.BaseDialogFragment2

/**
 * Handles the products-by-association request state; errors show a dialog with a retry action.
 */
class ProductDetailObserver(
    val fragment: LiberoClubProductDetailFragment
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Error) {
            val logger = Logger2.instance
            logger.info("Unable to get getProductsByAssociationRequestStatus , " + resource.throwable)

            fragment.dismissProgress()

            // Unlike the other error dialogs in this package, this one gets a handler built from
            // the fragment as its last argument instead of null.
            val retryHandler = ProductDetailRetryHandler(fragment)
            BaseDialogFragment2.showErrorDialog(
                fragment,
                null,
                resource.throwable,
                false,
                retryHandler
            )
            return
        }

        if (resource == Resource.Loading) {
            fragment.showProgress()
            Logger2.instance.javaClass
            return
        }

        if (resource is Resource.Success) {
            Logger2.instance.javaClass
            fragment.dismissProgress()
        }
    }
}

/*
 * Maps request states onto the detail fragment's progress indicator: Loading shows it, while
 * Success and Error both dismiss it, and Error also logs the throwable.
 */
package app.club2

import logging.Logger2
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import viewmodel.Resource

internal class ProductDetailStateHandler(private val fragment: LiberoClubProductDetailFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Error -> {
                Logger2.instance.i("Unable to get getClubVetrinaRequestStatus , " + resource.throwable)
                fragment.dismissProgress()
            }
            Resource.Loading -> {
                fragment.showProgress()
            }
            is Resource.Success<*> -> {
                fragment.dismissProgress()
            }
        }
    }

}

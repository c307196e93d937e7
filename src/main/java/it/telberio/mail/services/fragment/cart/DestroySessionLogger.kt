/*
 * Logs how a session teardown request ends: an error with its throwable, a completion as a plain
 * message, and nothing while the request is still loading.
 */
package it.telberio.mail.services.fragment.cart

import logging.Logger
import viewmodel.Resource

object DestroySessionLogger : (Resource<Unit>) -> Unit {
    override fun invoke(resource: Resource<Unit>) {
        when (resource) {
            is Resource.Error -> Logger.e("DestroySession error ${resource.throwable}")
            Resource.Loading -> {
                /* no op */
            }
            is Resource.Success -> Logger.e("DestroySession done")
        }
    }

}

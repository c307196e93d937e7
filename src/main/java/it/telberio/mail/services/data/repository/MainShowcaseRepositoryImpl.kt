/*
 * Reads the main showcase from a service at the configured endpoint path. It either maps the whole
 * response to the domain model or looks up the type of one product in it. Both methods make the
 * same service request and pass it through handleResponse from BaseRepository, and nothing is
 * cached between calls.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.showcase.MainShowcaseService
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.repository.MainShowcaseEndPoint
import it.telberio.mail.services.domain.repository.MainShowcaseRepository
import timber.log.Timber

@LibraryScoped
internal class MainShowcaseRepositoryImpl(
    private val mainShowcaseService: MainShowcaseService,
    private val mainShowcaseEndPoint: MainShowcaseEndPoint
) : BaseRepository(), MainShowcaseRepository {

    override suspend fun getMainShowcase(): MainShowcase {
        Timber.d("Calling getMainShowcase: endpoint = ${mainShowcaseEndPoint.apiPath}")
        return handleResponse(
            mainShowcaseService.getMainShowcase(
                mainShowcaseEndPoint.apiPath
            )
        ).toDomain()
            .also {
                Timber.d("getMainShowcase: returning $it")
            }
    }

    override suspend fun getProductType(permalink: String): MainShowcase.Type {
        Timber.d("Calling getProductType: endpoint = ${mainShowcaseEndPoint.apiPath}")
        val response = handleResponse(
            mainShowcaseService.getMainShowcase(
                mainShowcaseEndPoint.apiPath
            )
        )
        Timber.d("getProductType: raw response $response")

        // The first product whose payment id contains the permalink as a substring wins, so
        // permalink "pro" matches id "pro-yearly". A null id, no match or a null type all end in
        // UNKNOWN.
        return response.products.firstOrNull { productResponse ->
            productResponse.payment.id?.contains(permalink) == true
        }?.type?.toDomain().run {
            this ?: MainShowcase.Type.UNKNOWN
        }.also { domain ->
            Timber.d("getProductType: returning $domain")
        }
    }
}

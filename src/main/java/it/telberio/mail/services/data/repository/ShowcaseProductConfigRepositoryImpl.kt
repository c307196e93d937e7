/*
 * Fetches the showcase configuration for one product type and collects it into a DatedList,
 * pairing each converted entry with the start and end date strings sent alongside it.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.showcase.ShowcaseProductConfigService
import it.telberio.mail.services.data.rest.showcase.model.ShowcaseConfigResponse
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.repository.ProductType
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigEndPoint
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository
import logging.Logger
import java.text.ParseException

@LibraryScoped
internal class ShowcaseProductConfigRepositoryImpl(
    private val showcaseProductConfigService: ShowcaseProductConfigService,
    private val showcaseProductConfigEndPoint: ShowcaseProductConfigEndPoint
) : BaseRepository(), ShowcaseProductConfigRepository {

    /**
     * This declares ParseException as a checked exception for Java callers. Kotlin callers are not
     * forced to handle it.
     */
    @Throws(ParseException::class)
    override suspend fun getProductConfig(productType: ProductType): DatedList<ShowcaseConfig> {
        Logger.v("getProductConfig")
        val productConfigList = DatedList<ShowcaseConfig>()
        // The product type's rawValue prefixes the endpoint path with a slash between them, so a
        // rawValue "x" and an apiPath "y" give "x/y".
        val url = "${productType.rawValue}/${showcaseProductConfigEndPoint.apiPath}"
        val response = handleResponse<List<ShowcaseConfigResponse>>(
            showcaseProductConfigService.getShowcaseProductConfig(url)
        )
        Logger.v("getShowcaseProductConfig response: $response")
        // map is used only for its side effect. Items are added in response order, and an empty
        // response returns an empty DatedList.
        response.map {
            productConfigList.addStringDatedItem(it.startDate, it.endDate, it.toDomain())
        }
        return productConfigList
    }
}

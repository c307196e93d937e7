/*
 * Builds the mail-business showcase from the product configs. It keeps only LIBERO-brand configs,
 * then lets getDatedItem pick one config for the optional date. It then attaches matching
 * catalogue entries to that config's products.
 */
package ml

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.ProductType
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository

@LibraryScoped
public class GetSolbeRioShowcaseUseCase(
    private val productConfigRepository: ShowcaseProductConfigRepository,
    private val premiumRepository: ApiPremiumRepository
) : RestUseCase<SolbeRioShowcaseRunner.Args, ShowcaseConfig>(),
    SolbeRioShowcaseRunner {

    override suspend fun execute(args: SolbeRioShowcaseRunner.Args): ApiResult<ShowcaseConfig> {
        // Product configs are loaded before the catalogue. The catalogue call happens even when no
        // config is later picked.
        val productConfigList = productConfigRepository.getProductConfig(ProductType.MAIL_BUSINESS)

        // Keeps configs without a domain, for all brands and for the Libero brand
        val showcaseConfig = productConfigList.filter { showcaseConfig ->
            (showcaseConfig.domain?.let {
                // A VIRGILIO domain maps to Brand.VIRGILIO and is dropped. Every other non-null
                // domain maps to LIBERO, so such configs stay.
                when (it) {
                    ShowcaseConfig.Domain.VIRGILIO -> Brand.VIRGILIO
                    else -> Brand.LIBERO
                }
            } ?: Brand.LIBERO) == Brand.LIBERO
        }.getDatedItem(args.date)

        // The catalogue depends on the app version passed in Args.
        val catalogue = premiumRepository.getCatalogue(args.versionApp)

        // Each product gets the first catalogue item whose permalink equals its id. For example, a
        // product with id "x" takes the first entry with permalink "x". Products with no match
        // keep their current catalogueItem. toList iterates over a copy of the products list.
        showcaseConfig?.products?.toList()?.forEach { showcaseProductConfig ->
            catalogue.firstOrNull { it.permalink == showcaseProductConfig.id }?.let {
                showcaseProductConfig.catalogueItem = it
            }
        }

        // If no config was picked, an empty default ShowcaseConfig is returned instead of a
        // failure.
        return ApiResult.success(showcaseConfig ?: ShowcaseConfig())
    }

}

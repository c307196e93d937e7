/*
 * Loads the PLUS showcase configs from the repository, keeps those whose domain maps to the
 * requested ServiceBrand, and picks one of them with getDatedItem and the optional date. execute
 * never builds an error result itself.
 */
package it.telberio.mail.services.domain.usecase.plus

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.ProductType
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository
import overquota2.ServiceBrand
import timber.log.Timber

@LibraryScoped
class GetAlraDexShowcaseUseCaseImpl(
    val showcaseProductConfigRepository: ShowcaseProductConfigRepository,
    val apiPremiumRepository: ApiPremiumRepository
) : RestUseCase<GetAlraDexShowcaseUseCase.Args, ShowcaseConfig>(),
    GetAlraDexShowcaseUseCase {

    /**
     * Delegates to the execute override below, so both entry points follow the same path.
     */
    override suspend fun executeGetAlraDexShowcase(args: GetAlraDexShowcaseUseCase.Args): ApiResult<ShowcaseConfig> =
        execute(args)

    override suspend fun execute(args: GetAlraDexShowcaseUseCase.Args): ApiResult<ShowcaseConfig> {
        Timber.d("executeGetAlraDexShowcase: $args")

        // get product list from repo, keeping the configs of the requested brand
        val result = showcaseProductConfigRepository.getProductConfig(ProductType.PLUS).filter {
            // Any domain other than VIRGILIO, including a new one, maps to LIBERO, so a LIBERO
            // request also gets configs of unknown domains.
            val selectedDomain = when (it.domain) {
                ShowcaseConfig.Domain.VIRGILIO -> ServiceBrand.VIRGILIO
                else -> ServiceBrand.LIBERO
            }
            selectedDomain == args.showcaseType
        }.getDatedItem(args.date)
        Timber.d("result = ${result?.products?.size}")
        // A null pick becomes a default ShowcaseConfig, so callers get success with an empty
        // config instead of an error.
        return ApiResult.success(result ?: ShowcaseConfig())
    }
}

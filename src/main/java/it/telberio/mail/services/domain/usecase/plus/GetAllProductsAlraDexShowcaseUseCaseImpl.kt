package it.telberio.mail.services.domain.usecase.plus

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.ProductType
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository
import overquota2.MailBrand
import timber.log.Timber

@LibraryScoped
class GetAllProductsAlraDexShowcaseUseCaseImpl(
    val showcaseProductConfigRepository: ShowcaseProductConfigRepository,
    val apiPremiumRepository: ApiPremiumRepository
) : RestUseCase<GetAllProductsAlraDexShowcaseUseCase.Args, List<ShowcaseConfig>>(),
    GetAllProductsAlraDexShowcaseUseCase {

    override suspend fun executeGetAllProductsAlraDexShowcase(args: GetAllProductsAlraDexShowcaseUseCase.Args): ApiResult<List<ShowcaseConfig>> =
        execute(args)

    override suspend fun execute(args: GetAllProductsAlraDexShowcaseUseCase.Args): ApiResult<List<ShowcaseConfig>> {
        Timber.d("executeGetAlraDexShowcase: $args")

        // get product list from repo, keeping the configs of the requested brand
        val list = showcaseProductConfigRepository.getProductConfig(ProductType.PLUS).filter {
            // Every domain other than VIRGILIO, including any new value, is treated as LIBERO.
            // Adding a brand needs a branch here and in GetAlraDexShowcaseUseCaseImpl.
            val selectedDomain = when (it.domain) {
                ShowcaseConfig.Domain.VIRGILIO -> MailBrand.VIRGILIO
                else -> MailBrand.LIBERO
            }
            selectedDomain == args.showcaseType
        }.getItems()
        Timber.d("list = ${list.size}")
        // Always success: callers never get a failure here, even when no config matches the brand.
        return ApiResult.success(list)
    }
}

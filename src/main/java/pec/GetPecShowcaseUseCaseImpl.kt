/*
 * Builds the PEC showcase shown to the user. It loads the PEC product configurations and keeps
 * those whose domain maps to the requested mail provider. From those it picks the one for the
 * argument date, then attaches matching catalogue entries to its products. When no configuration
 * is found, it returns an empty ShowcaseConfig, still as a success.
 */
package pec

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.ProductType
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository
import it.telberio.mail.services.domain.usecase.pec.PecShowcaseArgs

@LibraryScoped
internal class GetPecShowcaseUseCaseImpl(
    private val productConfigRepository: ShowcaseProductConfigRepository,
    private val premiumRepository: ApiPremiumRepository
) : RestUseCase<PecShowcaseArgs, ShowcaseConfig>(), GetPecShowcaseUseCase {

    override suspend fun doInvoke(cmd: PecShowcaseArgs): ApiResult<ShowcaseConfig> {

        val productConfig = productConfigRepository.getProductConfig(ProductType.PEC)
        val showcaseConfig = productConfig.filter(ShowcaseDomainFilter(cmd))
            .getDatedItem(cmd.date)

        // The catalogue is fetched for the argument app version even when no configuration
        // matched.
        val catalogue = premiumRepository.getCatalogue(cmd.versionApp)

        showcaseConfig?.products?.toList()?.forEach { item ->
            catalogue.firstOrNull { it.permalink == item.id }?.let {
                item.catalogueItem = it
            }
        }

        return ApiResult.success(showcaseConfig ?: ShowcaseConfig())
    }

    private class ShowcaseDomainFilter(
        val args: PecShowcaseArgs
    ): (ShowcaseConfig) -> Boolean {

        /**
         * A Virgilio domain maps to VIRGILIO and every other domain maps to LIBERO; the config is
         * kept only when that equals the requested showcase type.
         */
        override fun invoke(config: ShowcaseConfig): Boolean =
            (if (config.domain == ShowcaseConfig.Domain.VIRGILIO) MailProvider.VIRGILIO else MailProvider.LIBERO) == args.showcaseType
    }

    override suspend fun executePecShowcase(cmd: PecShowcaseArgs) = invoke(cmd)
}

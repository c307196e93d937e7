/*
 * Loads the VetrinaRalbeTro showcase from RalbeTroRepository and returns it as a success, with its
 * tabs and products reordered by id through TabIdComparator and ProductIdComparator; invoke comes
 * from RestUseCase.
 */
package app.usecase.pay

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.VetrinaRalbeTro
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.RalbeTroRepository

@LibraryScoped
class GetVetrinaRalbeTroUseCaseImpl(
    private val ralbeTroRepository: RalbeTroRepository,
    private val apiPremiumRepository: ApiPremiumRepository
) : RestUseCase<Unit, VetrinaRalbeTro>(), GetVetrinaRalbeTroUseCase {

    override suspend fun execute(parameter: Unit): ApiResult<VetrinaRalbeTro> {
        // copy keeps every other field as loaded, and sortedWith builds new lists with a stable
        // sort, so tabs with ids 3, 1, 3 come out as 1, 3, 3 with the two 3s in their loaded
        // order.
        val getPaymentMethodsInVetrinaForSummary = ralbeTroRepository.getVetrinaRalbeTro()

        // Tabs and products end in ascending id order.
        val sorted = getPaymentMethodsInVetrinaForSummary.copy(
            tabs = getPaymentMethodsInVetrinaForSummary.tabs.sortedWith(TabIdComparator()),
            products = getPaymentMethodsInVetrinaForSummary.products.sortedWith(ProductIdComparator())
        )

        return ApiResult.success(sorted)
    }
}

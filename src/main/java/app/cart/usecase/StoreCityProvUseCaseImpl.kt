/*
 * Stores city and province data: executeCityProv goes through the inherited invoke, and the
 * doInvoke hook saves the arguments in the premium repository.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CityProvArgs
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class StoreCityProvUseCaseImpl(private val repository: ApiPremiumRepository) :
    RestUseCase<CityProvArgs,Unit>(),
    StoreCityProvAction {


    override suspend fun doInvoke(data: CityProvArgs): ApiResult<Unit> {
       repository.saveCityProv(data)
        return ApiResult.success(Unit)
    }

    /**
     * Delegating to invoke rather than doInvoke keeps this method on the same inherited path the
     * other use cases expose.
     */
    override suspend fun executeCityProv(cityProvArgs: CityProvArgs) = invoke(cityProvArgs)
}

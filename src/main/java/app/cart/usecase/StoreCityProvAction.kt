/*
 * Contract for storing city and province arguments through a named suspend method.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CityProvArgs

interface StoreCityProvAction {
    suspend fun executeCityProv(cityProvArgs: CityProvArgs): ApiResult<Unit>
}

/*
 * Declares fetching the addresses as a list; the Unit input carries no data.
 */
package club.cytalor.usecases

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetAddresses

interface GetAddressesUseCase {
    suspend operator fun invoke(input: Unit): ApiResult<List<GetAddresses>>
}

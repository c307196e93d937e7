/*
 * Adds a postal address to the club profile and reports the outcome as an ApiResult with no
 * payload. Args carries the address fields, and careOf is the only optional one.
 */
package it.telberio.mail.services.domain.usecase.club.profile

import it.telberio.mail.services.domain.model.ApiResult

interface AddAddressesUseCase {
    suspend fun execute(params: Args): ApiResult<Unit>

    data class Args(
        val address: String,
        val careOf: String?,
        val city: String,
        val lastname: String,
        val name: String,
        val phone: String,
        val province: String,
        val streetNumber: String,
        val zip: String
    )
}

/*
 * Sends a new address to addAddressUseCase in a coroutine on mainContext and reports progress on
 * addAddressEvent: Loading first, then Success or Error carrying the throwable.
 */
package club.dorreria

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.Resource

fun LiberoClubEditAddressSectionViewModel.addAddress(
    street: String,
    careOf: String,
    city: String,
    lastname: String,
    name: String,
    phone: String,
    province: String,
    streetNumber: String,
    zip: String
) = viewModelScope.launch(mainContext) {
    addAddressEvent.postValue(Resource.Loading)
    // The two leading nulls fill the slots where updateAddress passes the address id and profile
    // id, so a new address is built without either.
    val address = AddressLiberoClubModel(null, null, street, careOf, city, lastname, name, phone, province, streetNumber, zip)
    when (val result = addAddressUseCase(address)) {
        is ApiResult.Success -> {
            Logger2.instance.debug("Address successfully added")
            addAddressEvent.postValue(Resource.Success(Unit))
        }
        is ApiResult.Error -> {
            Logger2.instance.debug("Got an error on addAddress ${result.throwable}")
            addAddressEvent.postValue(Resource.Error(result.throwable))
        }
    }
}

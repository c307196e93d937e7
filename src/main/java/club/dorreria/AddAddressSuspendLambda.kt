package club.dorreria

import android.support.v4.media.a_2
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel
import livedata.postSuccess
import logging.Logger2
import viewmodel.Resource

/**
 * Posts Loading first, then success or the error result to addAddressEvent once the request
 * finishes.
 */
fun LiberoClubEditAddressSectionViewModel.addAddress(
    street: String,
    houseNumber: String,
    zipCode: String,
    city: String,
    province: String,
    country: String,
    phone: String,
    notes: String,
    email: String
) = launch {
    addAddressEvent.postValue(Resource.Loading)
    // Both ids are null when adding. Only updateAddress passes an address id and profile id.
    val address = AddressLiberoClubModel(null, null , street, houseNumber, zipCode, city, province, country, phone, notes, email)
    when (val result = addAddressUseCase.executeAddressLiberoClub(address)) {
        is ApiResult.Success -> {
            Logger2.instance.debug("Address successfully added")
            postSuccess(Unit, addAddressEvent)
        }
        is ApiResult.Error -> {
            Logger2.instance.debug("Got an error on addAddress ${result.throwable}")
            a_2.f(result.throwable, addAddressEvent)
        }
    }
}

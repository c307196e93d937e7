package club.dorreria

import android.support.v4.media.a_2
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel
import livedata.postSuccess
import logging.Logger2
import viewmodel.Resource

/**
 * Same flow as addAddress, but sends the existing addressId and profileId and reports through
 * updateAddressEvent.
 */
fun LiberoClubEditAddressSectionViewModel.updateAddress(
    addressId: Int,
    profileId: Int,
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
    updateAddressEvent.postValue(Resource.Loading)
    // Positional arguments: the two ids come first, then the fields in the same order as in
    // addAddress.
    val address = AddressLiberoClubModel(addressId, profileId, street, houseNumber, zipCode, city, province, country, phone, notes, email)
    when (val result = updateAddressUseCase.executeAddressLiberoClub(address)) {
        is ApiResult.Success -> {
            Logger2.instance.debug("Address successfully updated")
            postSuccess(Unit, updateAddressEvent)
        }
        is ApiResult.Error -> {
            Logger2.instance.debug("Got an error on updateAddress ${result.throwable}")
            a_2.f(result.throwable, updateAddressEvent)
        }
    }
}

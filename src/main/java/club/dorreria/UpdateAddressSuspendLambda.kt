/*
 * Saves changes to an existing address like addAddress, but the model carries the address and
 * profile ids and goes to updateAddressUseCase, with progress reported on updateAddressEvent.
 */
package club.dorreria

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.Resource

fun LiberoClubEditAddressSectionViewModel.updateAddress(
    addressId: Int,
    profileId: Int,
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
    // Because it is sent with postValue, Loading can be replaced by the result before observers
    // see it if the call returns quickly.
    updateAddressEvent.postValue(Resource.Loading)
    // addressId and profileId take the first two model slots, which addAddress leaves null.
    val address = AddressLiberoClubModel(addressId, profileId, street, careOf, city, lastname, name, phone, province, streetNumber, zip)
    when (val result = updateAddressUseCase(address)) {
        is ApiResult.Success -> {
            Logger2.instance.debug("Address successfully updated")
            updateAddressEvent.postValue(Resource.Success(Unit))
        }
        is ApiResult.Error -> {
            Logger2.instance.debug("Got an error on updateAddress ${result.throwable}")
            updateAddressEvent.postValue(Resource.Error(result.throwable))
        }
    }
}

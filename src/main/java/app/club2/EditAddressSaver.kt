/*
 * Checks a zip code against the province chosen in the edit-address fragment, blocking the calling
 * thread until the suspend check isZipCodeValid returns its Boolean.
 */
package app.club2

import it.telberio.mail.services.domain.model.ClubProvince
import it.telberio.mail.services.fragment.club.LiberoClubEditAddressFragment
import kotlinx.coroutines.runBlocking

class EditAddressSaver(private val motivationFromAlert: LiberoClubEditAddressFragment) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        motivationFromAlert.run {
            // A null value becomes the text "null" through toString, so the check still runs.
            val cs = value.toString()

            val siglaProvincia = binding.addressLayout.provinceSelector.selectedItem.value as ClubProvince?
            val provincia = siglaProvincia?.sigla
                ?: args.address?.province ?: ""
            return runBlocking { isZipCodeValid(cs, provincia) }
        }
    }
}

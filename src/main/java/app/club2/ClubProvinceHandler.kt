/*
 * Applies the selected province to the address form: its id goes to the city input, and
 * emailLayout is enabled only while a province is set.
 */
package app.club2

import app.databinding2.EditAddressDataBinding
import it.telberio.mail.services.domain.model.ClubProvince

internal class ClubProvinceHandler(private val binding: EditAddressDataBinding) :
    (ClubProvince?) -> Unit {
  override operator fun invoke(province: ClubProvince?) {
    province?.let { binding.cityInput.setProvinceId(it.idProvincia) }
    binding.emailLayout.isEnabled = province != null
  }
}

/*
 * A ListUseCase of ClubComune that also takes a province id through setProvinceId.
 */
package club.cytalor.usecases

import listusecase.ListUseCase
import it.telberio.mail.services.domain.model.ClubComune

interface GetComuniUseCase : ListUseCase<ClubComune> {
    fun setProvinceId(provinceId: String)
}

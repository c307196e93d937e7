/*
 * A ListUseCase of ClubProvince with no members of its own.
 */
package club.cytalor.usecases

import listusecase.ListUseCase
import it.telberio.mail.services.domain.model.ClubProvince

interface GetProvincesUseCase : ListUseCase<ClubProvince>

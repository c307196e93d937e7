package app.autocomplete

import club.cytalor.usecases.GetProvinceUseCase
import it.telberio.mail.services.domain.model.ClubProvince

/**
 * search passes the query to this source and also filters provinces locally.
 */
class ClubProvinceViewModel(source : GetProvinceUseCase) :
    AutoCompleteViewModel<ClubProvince>(source)

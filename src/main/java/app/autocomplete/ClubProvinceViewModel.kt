/*
 * Autocomplete view model over the provinces use case, whose items search filters by descrizione,
 * ignoring case.
 */
package app.autocomplete

import club.cytalor.usecases.GetProvincesUseCase
import it.telberio.mail.services.domain.model.ClubProvince

class ClubProvinceViewModel(source : GetProvincesUseCase) :
    AutoCompleteViewModel<ClubProvince>(source)

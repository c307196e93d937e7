/*
 * Autocomplete view model over the comuni use case; search loads this source whole and filters it
 * by descrizione.
 */
package app.autocomplete

import club.cytalor.usecases.GetComuniUseCase
import it.telberio.mail.services.domain.model.ClubComune

class ClubComuneViewModel (source : GetComuniUseCase) :
    AutoCompleteViewModel<ClubComune>(source)

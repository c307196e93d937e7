/*
 * Binds the generic autocomplete view model to the city search use case, with City items.
 */
package app.autocomplete

import location.SearchCityUseCase as GetCitiesUseCase
import it.telberio.mail.services.domain.model.City

class CityViewModel(source : GetCitiesUseCase) :
    AutoCompleteViewModel<City>(source)

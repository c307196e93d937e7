/*
 * Binds AutoCompleteViewModel to Province results from the given search use case.
 */
package app.autocomplete

import it.telberio.mail.services.domain.model.Province
import location.SearchProvinceUseCase

class ProvinceSource(
    useCase: SearchProvinceUseCase
) : AutoCompleteViewModel<Province>(useCase)

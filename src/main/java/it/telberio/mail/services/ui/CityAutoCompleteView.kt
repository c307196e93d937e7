/*
 * Autocomplete field for cities. It uses a CityAdapter and a CityViewModel built on the
 * component's city search use case, and it assigns the view model before setupSearch runs.
 */
package it.telberio.mail.services.ui

import ui.autocomplete.CityAdapter
import android.content.Context
import android.util.AttributeSet
import app.autocomplete.AutoCompleteView
import app.autocomplete.CityViewModel
import location.SearchCityUseCase
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.domain.model.City

internal class CityAutoCompleteView(
    context: Context,
    attributeSet: AttributeSet
) : AutoCompleteView<City>(
    context,
    attributeSet,
    adapter = CityAdapter(context)
) {

    lateinit var searchUseCase: SearchCityUseCase

    init {
        val component = ServicesLibrary.getInstance().component
        searchUseCase = component.searchCityUseCase
        viewModel = CityViewModel(searchUseCase)
        setupSearch()
    }

}

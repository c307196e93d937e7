package it.telberio.mail.services.ui

import ui.autocomplete.CityAdapter
import android.content.Context
import android.util.AttributeSet
import app.autocomplete.AutoCompleteView
import app.autocomplete.CityViewModel
import cityusecase.SearchCityUseCase
import app.di6.AppComponent
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.domain.model.City

/**
 * Autocomplete for cities; its search use case comes from the ServicesLibrary component.
 */
class CityAutoCompleteView(
    context: Context,
    attributeSet: AttributeSet
) : AutoCompleteView<City>(
    context,
    attributeSet,
    adapter = CityAdapter(context)
) {

    lateinit var searchUseCase: SearchCityUseCase

    init {
        val component = ServicesLibrary.getInstance().getComponent() as AppComponent
        searchUseCase = component.searchCityUseCase.get()
        // The view model wraps the use case fetched just above, and setupSearch runs only after
        // the view model is set.
        setViewModel(CityViewModel(searchUseCase))
        setupSearch()
    }

}

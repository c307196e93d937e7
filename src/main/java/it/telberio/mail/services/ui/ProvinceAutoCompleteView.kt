/*
 * Provides an autocomplete field for provinces. It pairs the shared AutoCompleteView with a
 * ProvinceAdapter, takes the province search use case from the library component, wraps it in a
 * ProvinceSource and starts the search.
 */
package it.telberio.mail.services.ui

import android.content.Context
import android.util.AttributeSet
import app.autocomplete.AutoCompleteView
import app.autocomplete.ProvinceSource
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.domain.model.Province
import location.SearchProvinceUseCase
import ui.autocomplete.ProvinceAdapter

internal class ProvinceAutoCompleteView(context: Context, attributeSet: AttributeSet) :
    AutoCompleteView<Province>(context, attributeSet, ProvinceAdapter(context)) {
    lateinit var searchUseCase: SearchProvinceUseCase

    init {
        searchUseCase = ServicesLibrary.getInstance().component.searchProvinceUseCase
        viewModel = ProvinceSource(searchUseCase)
        // Called last, once viewModel holds the source built from the search use case.
        setupSearch()
    }
}

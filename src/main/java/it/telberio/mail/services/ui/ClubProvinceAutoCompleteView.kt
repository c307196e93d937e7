/*
 * Provides an autocomplete field for club provinces. It pairs the shared AutoCompleteView with a
 * ClubProvinceAdapter, takes the provinces use case from the library component, wraps it in a
 * ClubProvinceViewModel and starts the search.
 */
package it.telberio.mail.services.ui

import android.content.Context
import android.util.AttributeSet
import app.autocomplete.AutoCompleteView
import app.autocomplete.ClubProvinceViewModel
import club.cytalor.usecases.GetProvincesUseCase
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.domain.model.ClubProvince
import ui.autocomplete.ClubProvinceAdapter

internal class ClubProvinceAutoCompleteView(context: Context, attributeSet: AttributeSet) :
    AutoCompleteView<ClubProvince>(context, attributeSet, ClubProvinceAdapter(context)) {
    lateinit var useCase: GetProvincesUseCase

    init {
        useCase = ServicesLibrary.getInstance().component.provincesUseCase
        viewModel = ClubProvinceViewModel(useCase)
        // Called last, once viewModel holds the use-case-backed model.
        setupSearch()
    }
}

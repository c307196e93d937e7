/*
 * Autocomplete field for club municipalities. It builds a ClubComuneViewModel on the component's
 * GetComuniUseCase, and setProvinceId changes the province on that same use-case instance.
 */
package it.telberio.mail.services.ui

import ui.autocomplete.ClubComuneAdapter
import android.content.Context
import android.util.AttributeSet
import app.autocomplete.AutoCompleteView
import app.autocomplete.ClubComuneViewModel
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.domain.model.ClubComune
import club.cytalor.usecases.GetComuniUseCase

internal class ClubCityAutoCompleteView(
    context: Context,
    attributeSet: AttributeSet
) : AutoCompleteView<ClubComune>(
    context,
    attributeSet,
    adapter = ClubComuneAdapter(context)
) {

    lateinit var useCase: GetComuniUseCase

    init {
        val component = ServicesLibrary.getInstance().component
        useCase = component.comuniUseCase
        viewModel = ClubComuneViewModel(useCase)
        setupSearch()
    }

    /**
     * Passes the id as a decimal string, so 42 becomes "42", to the use case the view model also
     * holds.
     */
    fun setProvinceId(id: Int) {
        useCase.setProvinceId(id.toString())
    }

}

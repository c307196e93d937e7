/*
 * Runs one autocomplete query for any AutoCompleteViewModel on the IO dispatcher in the view
 * model's scope and returns the launched Job at once. The source is invoked, and on success its
 * items are filtered by the query before being posted to results; on error only a log entry is
 * made.
 */
package app.autocomplete

import timber.log.Timber
import androidx.lifecycle.viewModelScope
import club.cytalor.usecases.GetComuniUseCase
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubComune
import it.telberio.mail.services.domain.model.ClubProvince
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun <ITEM> AutoCompleteViewModel<ITEM>.search(
    query: String
): Job = viewModelScope.launch(Dispatchers.IO) {
    // the comuni source is loaded whole and filtered locally
    val response = source.invoke(
        if (source is GetComuniUseCase) "" else query
    )

    if (response is ApiResult.Success) {
        val data = response.data
        val filtered = ArrayList<ITEM>()
        // Provinces and comuni are kept only if descrizione contains the query ignoring case, so
        // "rom" keeps "ROMA".
        data.forEach {
            when (it) {
                is ClubProvince -> {
                    if (it.descrizione.contains(query, true)) {
                        filtered.add(it)
                    }
                }
                is ClubComune -> {
                    if (it.descrizione.contains(query, true)) {
                        filtered.add(it)
                    }
                }
                else -> {
                    // Items of any other type, such as City, are all kept as the source returned
                    // them.
                    filtered.add(it)
                }
            }
        }
        // postValue is needed because this runs off the main thread, and it posts even an empty
        // list.
        results.postValue(filtered)
    }

    // An error leaves results unchanged, so the dropdown keeps its previous rows.
    if (response is ApiResult.Error) {
        val throwable = response.throwable
        Timber.e(throwable, "Got an error $throwable")
    }
}

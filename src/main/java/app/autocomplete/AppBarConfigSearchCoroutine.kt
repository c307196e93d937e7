/*
 * Runs the search-config use case and posts a successful DatedList to configSearchLiveData via
 * postValue, which is allowed off the main thread; an error only produces a log line, and the old
 * value stays.
 */
package app.autocomplete

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.SearchSettings
import logging.Logger2

suspend fun AppBarViewModel.fetchConfigSearch() {
    val result = configSearchUseCase(Unit)
    if (result is ApiResult.Success<DatedList<List<SearchSettings.SearchCategory>>>) {
        Logger2.i("Downloaded configSearch")
        configSearchLiveData.postValue(result.data)
    }
    if (result is ApiResult.Error) {
        Logger2.i("Unable to get configSearch - " + result.throwable)
    }
}

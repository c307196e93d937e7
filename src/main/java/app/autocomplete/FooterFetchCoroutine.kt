/*
 * Loads footer entries through the use case and passes them to footerLiveData.i; on error it logs
 * and passes an empty list to the same call instead.
 */
package app.autocomplete

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoCLubFooter
import logging.Logger2

suspend fun FooterViewModel.fetchFooter() {
    val result = useCase(Unit)
    if (result is ApiResult.Success<List<LiberoCLubFooter>>) {
        footerLiveData.i(result.data)
    }
    if (result is ApiResult.Error) {
        Logger2.error("Footer UseCase Error : " + result.throwable)
        footerLiveData.i(emptyList())
    }
}

/*
 * Fetches the anonymous showcase configuration, passes it to getAnonymousEvidenceList and stores
 * it as anonConfig; a failure is logged and handed to configEvent as an error.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger2
import viewmodel.Resource

internal suspend fun anonConfigCoroutine(self: LiberoClubAnonShowcaseViewModel) {
    self.configEvent.i(Resource.Loading)
    when (val resource = self.configVetrinaUseCase(Unit)) {
        is ApiResult.Success -> {
            val data = resource.data
            self.getAnonymousEvidenceList(data)
            // anonConfig is set only after getAnonymousEvidenceList returns, and the error branch
            // leaves it unchanged.
            self.anonConfig = data
        }
        is ApiResult.Error -> {
            Logger2.Companion.error("Got an error on configVetrinaUseCase")
            self.configEvent.i(Resource.Error(resource.throwable))
        }
    }
}

/*
 * Initializes the shop tab. It waits for config, then fetches ticket cards on the main context,
 * completes relative image paths, stores the cards and posts the load status.
 */
package club.dorreria

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ApiResult
import kotlinx.coroutines.launch
import logging.Logger2
import viewmodel.Resource

suspend fun ShopClubTabSvagoViewModel.initPage() {
    // Config must finish loading first, because prefixImage is read from it below.
    loadConfigAsync().join()

    viewModelScope.launch(mainContext) {
        events.postValue(Resource.Loading.instance)

        val result = tabTicketsUseCase(Unit)

        if (result is ApiResult.Success) {
            val resultData = result.data

            events.postValue(Resource.Success(Unit))

            // Relative image paths get the configured prefix
            for (dynamicCard in resultData) {
                // Paths that start with "http", including "https", are kept as they are; "a.png"
                // becomes prefixImage + "a.png".
                if (!dynamicCard.image.startsWith("http"))
                    dynamicCard.image = configData.config().prefixImage + dynamicCard.image
            } // for

            tabTickets = resultData
        } // if
        if (result is ApiResult.Error) {
            Logger2.error("Got an error on getShowcaseTabTicketsUseCase")
            events.postValue(Resource.Error(result.throwable))
        } // if
    } // launch
}

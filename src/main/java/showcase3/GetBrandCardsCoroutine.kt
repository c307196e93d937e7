/*
 * Fetches the standard brand list and keeps at most sliderProduct.maxImages entries. It builds
 * each entry's fullImageUrl and attaches the list to CLUB cards that are LiberoClubCard.
 * successEvent moves from Loading to Success or to Error.
 */
package showcase3

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.MainShowcase
import uv.a_2
import viewmodel.Resource

suspend fun ShowcaseViewModel.getBrandCards() {
    successEvent.value = Resource.Loading
    when (val result = brandsStandardQuery()) {
        is ApiResult.Success -> {
            val standardList = result.data

            a_2.d(
                "GET STANDARD LIBERO $standardList"
            )

            successEvent.value = Resource.Success(Unit)

            val showcaseConfig = configVetrinaData

            val maxClubImages     = showcaseConfig.sliderProduct.maxImages

            // With maxImages 5 and 8 entries, the first 5 are kept; with 3 entries, or a null max,
            // all are kept.
            var filteredStandardList = ff.a_2.z(
                standardList.subList(
                    0,
                    if (maxClubImages != null && maxClubImages <= standardList.size) maxClubImages else standardList.size
                )
            )

            // fullImageUrl is helpUrl.prefixImage followed by the entry's image value.
            filteredStandardList =    filteredStandardList.onEach {
                it.fullImageUrl =  showcaseConfig.helpUrl.prefixImage + it.image
            }

            showcaseCardsTransformer {
                // A CLUB card that is not a LiberoClubCard fails the safe cast and is left
                // unchanged.
                if (it.product.type == MainShowcase.Type.CLUB) {
                   ( it as? MainShowcase.ShowcaseCard.LiberoClubCard)?.liberoStandard = filteredStandardList
                }
            }
        }
        is ApiResult.Error -> {
            // Segnalo la condizione di errore alla view
            a_2.b("Got an error on liberoStandardCase")
            successEvent.value = Resource.Error(result.throwable)
        }
    }
}

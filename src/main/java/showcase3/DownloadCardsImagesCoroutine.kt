/*
 * For each showcase card, picks the field01 item dated for the current account type, downloads the
 * first image of that item through accountRepository, and reports each outcome on imageEvent.
 * imageEvent is set to Loading once before the loop, then gets one Success or one Error for each
 * card that has an image. Cards are changed in place: the image is set, the shimmer veil is turned
 * off, and a LiberoClubCard also gets its imageList. A failed download does not stop the loop.
 */
package showcase3

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.model.ShowcaseImage
import it.telberio.mail.services.viewmodel.showcase.DownloadImageException
import uv.a_2
import viewmodel.Resource

// se le carte in vetrina hanno una o piu' immagini valorizzate scarica le immagini
@Suppress("LongMethod")
internal suspend fun ShowcaseViewModel.downloadCardsImages() {
    a_2.d("downloadCardsImages ")
    imageEvent.value = Resource.Loading // avviso la view che stiamo scaricando le immagini
    val list = getShowcaseCardList()

    list.forEach { card ->
        // prendo l'immagine piu' adeguata da caricare
        val cardImages = card.product.field01
            .getDatedItem(accountType = accountInfoHolder.accountInfo?.accountType)
            ?.image
        // Only the first image is downloaded, but ShowcaseImage carries the whole list.
        val theImage = cardImages?.firstOrNull()

        // l'immagine è presente occorre scaricarla
        if (cardImages != null && theImage != null) {
            // info sull'immagine da caricare
            val showcaseImage = ShowcaseImage(
                card.product.id,
                card.product.type,
                cardImages
            )

            // scarico l'immagine
            when (val result = accountRepository(theImage)) {
                is ApiResult.Success -> {
                    card.image = result.data
                    if (card is MainShowcase.ShowcaseCard.LiberoClubCard) {
                        card.imageList = ff.a_2.z(showcaseImage.images).toList()
                    }
                    card.shimmerVisibility.mustVeilImage = false
                    a_2.d(
                        "$showcaseImage "
                    )
                    imageEvent.value = Resource.Success(showcaseImage)
                }
                is ApiResult.Error -> {
                    // Ignoro l'errore
                    a_2.i(
                        "Unable to download image $theImage - do nothing - use placeholder "
                    )
                    val downloadImageException = DownloadImageException(
                        showcaseImage
                    )
                    // The error is wrapped with the image info and the loop goes on to the next
                    // card.
                    imageEvent.value = Resource.Error(downloadImageException)
                }
            }
        }
    }
}

package it.telberio.mail.services.adapter.showcase

import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.ui.GameImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Ciclicamente aggiorna l'immagine di una card di tipo LiberoClub
 * Dove una card può avere un elenco di immagini
 * Le immagini vengono cambiate da un ciclo che si attiva ogni [changeImageDelay] secondi per settare l'immagine successiva della card.
 * Se arrivato all'ultima riparte dalla prima.
 */
@Suppress("USELESS_CAST")
suspend fun cycleLiberoClubImages(
    item: MainShowcase.ShowcaseCard,
    changeImageDelay: Long,
    holder: GenericShowcaseItemViewHolder.ShowcaseLiberoClubItemViewHolder
) {
    // Pre-increment: the first image loaded is index 1, and index 0 comes only after wrapping; a
    // one-image list stays at 0.
    var index = 0
    if ((item as MainShowcase.ShowcaseCard.LiberoClubCard).imageList.isEmpty()) return
    while (true) {
        if (++index == (item as MainShowcase.ShowcaseCard.LiberoClubCard).imageList.size) {
            index = 0
        }

        withContext(Dispatchers.Main){
            GameImageLoader.getInstance()
                .loadShowcaseImage(
                    item.imageList[index],
                    holder.binding.iconImage
                )
        }
        // Seconds to milliseconds, e.g. 3 gives 3000; the loop ends only when the coroutine is
        // cancelled.
        delay((changeImageDelay * 1000))
    }
}

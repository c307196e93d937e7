package it.telberio.mail.services.adapter.showcase

import it.telberio.mail.services.domain.model.MainShowcase
import kotlinx.coroutines.delay

/**
 * Ciclicamente aggiorna il sottotitolo della card con l'indice successivo
 * dato che il sottotitolo sulla view è una stringa
 * gli indici ciclicamente vengono settati su questa filtrando il [MainShowcase.ShowcaseCard] field01
 * */
suspend fun cyclePayCardSubtitles(
    itemTexts: List<String>,
    holder: GenericShowcaseItemViewHolder.ShowcasePayItemViewHolder,
    item: MainShowcase.ShowcaseCard,
    delay: Int
) {
    var index = 0
    while (true) {
        // Wraps on itemTexts.size, so the subtitle and description lists must each hold at least
        // that many entries.
        if (++index == itemTexts.size) {
            index = 0
        }
        holder.binding.labelText.text = (item as MainShowcase.ShowcaseCard.RalbeTroCard).product
            .field01.getDatedItem(accountType = holder.liberoMailInfo?.accountType)?.subtitle?.get(index)
        holder.binding.descriptionText.text =
            (item).product.field01.getDatedItem(accountType = holder.liberoMailInfo?.accountType)
                ?.description?.get(index)
        // Delay is in seconds: 4 waits 4000 ms, repeating until the coroutine is cancelled.
        delay(delay.toLong() * 1000)
    }
}

package it.telberio.mail.services.adapter.showcase

import it.telberio.mail.services.domain.model.MainShowcase
import kotlinx.coroutines.delay
import app.databinding2.ShimmerDetailBinding

/**
 * Ciclicamente aggiorna il sottotitolo della card con l'indice successivo
 * dato che il sottotitolo sulla view è una stringa
 * gli indici ciclicamente vengono settati su questa filtrando il [MainShowcase.ShowcaseCard] field01
 * */
suspend fun cycleTeaserCardSubtitles(
    itemTexts: List<String>,
    binding: ShimmerDetailBinding,
    item: MainShowcase.ShowcaseCard,
    holder: GenericShowcaseItemViewHolder.ShowcaseTeaserItemViewHolder,
    delay: Int
) {
    var index = 0
    while (true) {
        // Wraps on itemTexts.size while indexing subtitle and description, which must each hold at
        // least that many entries.
        if (++index == itemTexts.size) {
            index = 0
        }
        // item must be a TeaserCard; holder only supplies the account type, and the text goes to
        // binding.
        binding.labelText.text = (item as MainShowcase.ShowcaseCard.TeaserCard).product
            .field01.getDatedItem(accountType = holder.liberoMailInfo?.accountType)?.subtitle?.get(index)
        binding.descriptionText.text =
            (item).product.field01.getDatedItem(accountType = holder.liberoMailInfo?.accountType)
                ?.description?.get(index)
        delay(delay.toLong() * 1000)
    }
}

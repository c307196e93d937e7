/*
 * Binds a zodiac sign to a selection callback, so invoking it reports the sign's name.
 */
package app.news.ui

import it.telberio.news.domain.model.ConverterOroscopo

class ZodiacSignSelectAction(
    private val onSelected: (String) -> Unit,
    private val sign: ConverterOroscopo.Data.Oroscopo.ZodiacSign
) : Function0<Unit> {

    override operator fun invoke() {
        onSelected(sign.name)
    }
}

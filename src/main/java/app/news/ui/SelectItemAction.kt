package app.news.ui

import config.ConfigState.ZodiacSign

/**
 * Binds one ZodiacSign, so invoking it calls onSelected with that selection.
 */
class SelectItemAction( private val onSelected: ( ZodiacSign ) -> Unit, private val selection: ZodiacSign ) : Function0<Unit> {
    override fun invoke() = onSelected(selection)
}

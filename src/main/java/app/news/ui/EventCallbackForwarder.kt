/*
 * Casts each argument to AdContent for callback; other types throw ClassCastException.
 */
package app.news.ui

import ads.config.AdContent

class EventCallbackForwarder(
    private val callback: (AdContent) -> Unit
) : Function1<Any, Unit> {
    override fun invoke(content: Any) {
        callback(content as AdContent)
    }
}

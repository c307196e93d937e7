/*
 * Treats two message lists as equal when they hold the same elements and the same size, ignoring
 * order: [a, b] equals [b, a].
 */
package it.iol.mail.ui.listing

import it.iol.mail.models.IOLMessagesAndThreadsModel

internal object MessageListEquality : (List<IOLMessagesAndThreadsModel>, List<IOLMessagesAndThreadsModel>) -> Boolean {
    override fun invoke(
        old: List<IOLMessagesAndThreadsModel>,
        new: List<IOLMessagesAndThreadsModel>,
    ): Boolean =
        old.toSet() == new.toSet() && old.size == new.size
}

package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.LocalMessage
import java.util.Objects

/**
 * Takes no arguments, so it fits any slot that expects a no-argument action.
 */
internal class HiddenMessageLogAction(
    private val firstChoiceMessages: List<LocalMessage>,
    private val secondChoiceMessages: List<LocalMessage>,
) : () -> Unit {
    override fun invoke() {
        // Both lists are only rendered as text here; nothing else is done with them.
        Objects.toString(firstChoiceMessages)
        Objects.toString(secondChoiceMessages)
    }
}

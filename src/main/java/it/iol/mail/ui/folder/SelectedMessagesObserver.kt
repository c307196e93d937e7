/*
 * Forwards each new set of selected ids, including an empty set, to handleSelectedMessages.
 */
package it.iol.mail.ui.folder

import kotlin.jvm.internal.Lambda

internal class SelectedMessagesObserver(private val fragment: FolderFragment) : Lambda<Unit>(1), Function1<Set<Long>, Unit> {
    public override fun invoke(selectedEmails: Set<Long>) {
        fragment.handleSelectedMessages(selectedEmails)
    }
}

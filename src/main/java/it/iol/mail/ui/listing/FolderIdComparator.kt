/*
 * Comparator that orders Folder entities by their id in ascending order.
 */
package it.iol.mail.ui.listing

import it.iol.mail.data.source.local.database.entities.Folder

class FolderIdComparator<T> : Comparator<Folder> {
    override fun compare(o1: Folder, o2: Folder): Int =
        compareValues(o1.id, o2.id)
}

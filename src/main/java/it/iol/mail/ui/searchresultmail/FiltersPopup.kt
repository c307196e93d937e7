/*
 * Holds the state of the search filter popup: checkbox flags (four by default), an optional date
 * range and an optional folder. Equality and hashing are written by hand, so two popups with the
 * same selections compare equal.
 */
package it.iol.mail.ui.searchresultmail

import it.iol.mail.data.source.local.database.entities.Folder

data class FiltersPopup(
    val checkboxStates: List<Boolean>,
    val dateStart: Long?,
    val dateEnd: Long?,
    val folder: Folder?
) {
    /**
     * The no-argument form starts with all four checkboxes off and with no dates or folder.
     */
    constructor() : this(listOf(false, false, false, false), null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FiltersPopup

        // Checkbox states are compared pair by pair, and the fold stays true only if every pair
        // matches.
        if (checkboxStates.zip(other.checkboxStates)
                .fold(true, { acc, pair -> acc && pair.first == pair.second }).not()
        ) return false
        if (dateStart != other.dateStart) return false
        if (dateEnd != other.dateEnd) return false
        if (folder != other.folder) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is mixed in with a factor of 31, and a null field adds 0. For example, with
        // only dateStart = 5 set, result = (31h + 5) × 961, where h is the list hash.
        var result = checkboxStates.hashCode()
        result = 31 * result + (dateStart?.hashCode() ?: 0)
        result = 31 * result + (dateEnd?.hashCode() ?: 0)
        result = 31 * result + (folder?.hashCode() ?: 0)
        return result
    }
}

/*
 * Mutable settings holding an Int count and a string filter list, each with a shared default.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsSettings(
    var sentFolderSyncCount: Int = DEFAULT_SENT_FOLDER_SYNC_COUNT,
    var sentFolderFilters: List<String> = DEFAULT_SENT_FOLDER_FILTERS,
)

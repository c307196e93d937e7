/*
 * Groups search settings for the mail tab and for home, each with a day interval, an optional
 * folder and a result cap.
 */
package it.iol.mail.domain

import app.folder.FolderType

data class SearchConfig(
    val tabMail: TabMail,
    val home: Home
) {
    data class TabMail(
        val timeIntervalDays: Int,
        val folderType: FolderType?,
        val maxResults: Int,
    )

    data class Home(
        val timeIntervalDays: Int,
        val folder: String?,
        val maxResults: Int,
    )
}

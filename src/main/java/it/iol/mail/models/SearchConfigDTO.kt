/*
 * Mirrors the search configuration JSON, with its required tab_mail and home sections, and turns
 * it into SearchConfig.
 */
package it.iol.mail.models

import folder.parseFolderType
import it.iol.mail.domain.SearchConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchConfigDTO(
    @Json(name = "tab_mail")
    val tabMail: TabMail,
    @Json(name = "home")
    val home: Home
) {
    /**
     * A null maxResults falls back to 150 for the mail tab and to 20 for home, so a tab_mail with
     * a null max_results yields 150. Only the tab folder goes through parseFolderType, and only
     * when it is present; the home folder is passed on as its raw string.
     */
    fun toDomain(): SearchConfig {
        return SearchConfig(
            tabMail = SearchConfig.TabMail(
                timeIntervalDays = tabMail.timeInterval,
                folderType = tabMail.folder?.parseFolderType(),
                maxResults = tabMail.maxResults ?: 150
            ),
            home = SearchConfig.Home(
                timeIntervalDays = home.timeInterval,
                folder = home.folder,
                maxResults = home.maxResults ?: 20
            ),
        )
    }

    @JsonClass(generateAdapter = true)
    data class TabMail(
        @Json(name = "time_interval")
        val timeInterval: Int,

        @Json(name = "folder")
        val folder: String?,

        @Json(name = "max_results")
        val maxResults: Int?
    )

    @JsonClass(generateAdapter = true)
    data class Home(
        @Json(name = "time_interval")
        val timeInterval: Int,

        @Json(name = "folder")
        val folder: String?,

        @Json(name = "max_results")
        val maxResults: Int?
    )
}

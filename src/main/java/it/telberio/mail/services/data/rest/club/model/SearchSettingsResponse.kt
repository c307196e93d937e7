package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.SearchSettings
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class SearchSettingsResponse(
    @w_2("start_date") val startDate: String,
    @w_2("end_date") val endDate: String,
    @w_2("categories") val categories: List<SearchCategory>,
) {
    data class SearchCategory(
        @w_2("title") val title: String,
        @w_2("evidence") val evidence: Boolean,
        @w_2("b") val b: Int,
        @w_2("tc") val tc: String,
        @w_2("c1") val c1: Int,
        @w_2("c2") val c2: Int,
    ) {
        fun toDomain(): SearchSettings.SearchCategory {
            // Arguments are positional, and b, c1 and c2 are all Int, so a reorder here still
            // compiles but swaps the values.
            return SearchSettings.SearchCategory(
                title,
                evidence,
                b,
                tc,
                c1,
                c2,
            )
        }
    }

    /**
     * Both dates go through DateConverter.parseLegacyDate; categories keep their order, and an
     * empty list yields an empty one.
     */
    fun toDomain(): SearchSettings {
        return SearchSettings(
            DateConverter.parseLegacyDate(startDate),
            DateConverter.parseLegacyDate(endDate),
            categories.map { it.toDomain() }
        )
    }
}

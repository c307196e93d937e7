package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.SearchSettings
import com.fasterxml.jackson.annotation.JsonProperty

data class SearchSettingsResponse(
    @JsonProperty("start_date") val startDate: String,
    @JsonProperty("end_date") val endDate: String,
    @JsonProperty("categories") val categories: List<SearchCategory>,
) {
    data class SearchCategory(
        @JsonProperty("title") val title: String,
        @JsonProperty("evidence") val evidence: Boolean,
        @JsonProperty("b") val b: Int,
        @JsonProperty("tc") val tc: String,
        @JsonProperty("c1") val c1: Int,
        @JsonProperty("c2") val c2: Int,
    ) {
        fun toDomain(): SearchSettings.SearchCategory {
            // Arguments are positional, so their order must match the
            // SearchSettings.SearchCategory constructor; b, tc, c1 and c2 pass through unchanged.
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

    fun toDomain(): SearchSettings {
        // An empty categories list yields an empty domain list; the dates are whatever
        // parseLegacyDate produces.
        return SearchSettings(
            DateConverter.parseLegacyDate(startDate),
            DateConverter.parseLegacyDate(endDate),
            categories.map { it.toDomain() }
        )
    }
}

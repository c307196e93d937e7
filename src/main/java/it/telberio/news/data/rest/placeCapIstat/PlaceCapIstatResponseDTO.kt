package it.telberio.news.data.rest.placeCapIstat

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One place of the postal code / ISTAT list: the postal code range it covers, its ISTAT code and
 * name. The calendar slug may be missing and is then derived from the name.
 */
data class PlaceCapIstatResponseDTO(
    @JsonProperty("cap_start") val capStart: String,
    @JsonProperty("cap_end") val capEnd: String,
    @JsonProperty("istat_code") val istatCode: String,
    @JsonProperty("place") val place: String,
    @JsonProperty("calendar_slug") val calendarSlug: String?
)

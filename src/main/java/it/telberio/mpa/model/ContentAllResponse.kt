/*
 * Jackson mapping for a search reply nested as hits.hits[]._source, where each source holds one
 * article's raw fields.
 */
package it.telberio.mpa.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ContentAllResponse(
    @JsonProperty("hits") val hits: Hits
) {
    data class Hits(
        @JsonProperty("hits") val hits: List<Hit>
    ) {
        data class Hit(
            @JsonProperty("_source") val source: Source
        )

        /**
         * Link, siteid and title are declared non-null, while categories, headline, featured
         * image, tags and content may be null.
         */
        data class Source(
            @JsonProperty("link") val link: String,
            @JsonProperty("siteid") val siteid: String,
            @JsonProperty("categories") val categories: String?,
            @JsonProperty("title") val title: String,
            @JsonProperty("headline") val headline: String?,
            @JsonProperty("featured_image") val featuredImage: String?,
            @JsonProperty("tags") val tags: String?,
            @JsonProperty("content") val content: String?
        )
    }
}

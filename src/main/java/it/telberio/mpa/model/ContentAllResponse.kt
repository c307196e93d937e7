package it.telberio.mpa.model

import json.JsonName

/**
 * Mirrors the nested response shape hits.hits[]._source.
 */
data class ContentAllResponse(
    @JsonName("hits") val hits: Hits
) {
    data class Hits(
        @JsonName("hits") val hits: List<Hit>
    ) {
        data class Hit(
            @JsonName("_source") val source: Source
        )

        /**
         * Link, siteid and title are non-null; the other fields may be missing.
         */
        data class Source(
            @JsonName("link") val link: String,
            @JsonName("siteid") val siteid: String,
            @JsonName("categories") val categories: String?,
            @JsonName("title") val title: String,
            @JsonName("headline") val headline: String?,
            @JsonName("featured_image") val featuredImage: String?,
            @JsonName("tags") val tags: String?,
            @JsonName("content") val content: String?
        )
    }
}

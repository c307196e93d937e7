/*
 * Describes a JSON response that Jackson binds into nested immutable data classes. The root wraps
 * one DataDTO, whose fields each hold a single nested type, while proverb variants and videos come
 * as lists. Each @JsonProperty links a snake_case key to a camelCase constructor parameter. Every
 * property has a non-nullable type, so a JSON null or a missing key makes construction fail
 * instead of giving a partial object.
 */
package it.telberio.news.data.rest.sapereAlmanacco

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The payload sits under the "data" key, so callers reach every section through this one property.
 */
data class SapereAlmanaccoResponseDTO(
    @JsonProperty("data") val data: DataDTO
) {
    /**
     * Each key maps to exactly one nested object, except videos, which is a list and may be empty.
     */
    data class DataDTO(
        @JsonProperty("know_saying") val knowSaying: KnowSayingDTO,
        @JsonProperty("proverb") val proverb: ProverbDTO,
        @JsonProperty("saint") val saint: SaintDTO,
        @JsonProperty("spell_checker") val spellChecker: SpellChecker,
        @JsonProperty("verb") val verb: Verb,
        @JsonProperty("videos") val videos: List<VideoDTO>,
        @JsonProperty("word") val word: WordDTO
    )

    data class KnowSayingDTO(
        @JsonProperty("content") val content: String,
        @JsonProperty("id") val id: String,
        @JsonProperty("slug") val slug: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("url") val url: String
    )

    /**
     * The three image fields come as separate strings; variants holds zero or more alternative
     * forms, each paired with a location.
     */
    data class ProverbDTO(
        @JsonProperty("content") val content: String,
        @JsonProperty("headline") val headline: String,
        @JsonProperty("id") val id: String,
        @JsonProperty("image_source") val imageSource: String,
        @JsonProperty("image_source_url") val imageSourceUrl: String,
        @JsonProperty("image_url") val imageUrl: String,
        @JsonProperty("meaning") val meaning: String,
        @JsonProperty("origin") val origin: String,
        @JsonProperty("slug") val slug: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("url") val url: String,
        @JsonProperty("variants") val variants: List<VariantDTO>
    )

    /**
     * Three entries of the same SaintDetailDTO shape, read from the current, next and previous
     * keys.
     */
    data class SaintDTO(
        @JsonProperty("current") val current: SaintDetailDTO,
        @JsonProperty("next") val next: SaintDetailDTO,
        @JsonProperty("previous") val previous: SaintDetailDTO
    )

    /**
     * Day and month arrive as strings, so any date arithmetic has to parse them first.
     */
    data class SaintDetailDTO(
        @JsonProperty("abstract") val abstract: String,
        @JsonProperty("day") val day: String,
        @JsonProperty("description") val description: String,
        @JsonProperty("detailed_title") val detailedTitle: String,
        @JsonProperty("month") val month: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("url") val url: String
    )

    /**
     * Pairs a wrong string with a correct one plus a url; all three are required.
     */
    data class SpellChecker(
        @JsonProperty("correct") val correct: String,
        @JsonProperty("url") val url: String,
        @JsonProperty("wrong") val wrong: String
    )

    data class VariantDTO(
        @JsonProperty("content") val content: String,
        @JsonProperty("location") val location: String
    )

    data class Verb(
        @JsonProperty("infinite") val infinite: String,
        @JsonProperty("tense") val tense: String,
        @JsonProperty("url") val url: String
    )

    /**
     * Repeats the image and source fields of ProverbDTO and adds the video_id, video_player and
     * video_provider strings.
     */
    data class VideoDTO(
        @JsonProperty("account_id") val accountId: String,
        @JsonProperty("content") val content: String,
        @JsonProperty("headline") val headline: String,
        @JsonProperty("id") val id: String,
        @JsonProperty("image_source") val imageSource: String,
        @JsonProperty("image_source_url") val imageSourceUrl: String,
        @JsonProperty("image_url") val imageUrl: String,
        @JsonProperty("slug") val slug: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("url") val url: String,
        @JsonProperty("video_id") val videoId: String,
        @JsonProperty("video_player") val videoPlayer: String,
        @JsonProperty("video_provider") val videoProvider: String
    )

    /**
     * All six fields are plain strings, including hyphenation and pronunciation, so none of them
     * is split into parts.
     */
    data class WordDTO(
        @JsonProperty("definition") val definition: String,
        @JsonProperty("etymology") val etymology: String,
        @JsonProperty("hyphenation") val hyphenation: String,
        @JsonProperty("pronunciation") val pronunciation: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("url") val url: String
    )
}

package it.telberio.news.data.rest.sapereAlmanacco

import w7.w_2

/**
 * Every property in these classes is non-nullable with no default, so no instance can exist with a
 * field left out. The annotation strings keep the snake_case keys beside the camelCase names.
 */
data class SapereAlmanaccoResponseDTO(
    @w_2("data") val data: DataDTO
) {
    /**
     * videos can be empty, so callers must not assume a first element exists.
     */
    data class DataDTO(
        @w_2("know_saying") val knowSaying: KnowSayingDTO,
        @w_2("proverb") val proverb: ProverbDTO,
        @w_2("saint") val saint: SaintDTO,
        @w_2("spell_checker") val spellChecker: SpellChecker,
        @w_2("verb") val verb: Verb,
        @w_2("videos") val videos: List<VideoDTO>,
        @w_2("word") val word: WordDTO
    )

    data class KnowSayingDTO(
        @w_2("content") val content: String,
        @w_2("id") val id: String,
        @w_2("slug") val slug: String,
        @w_2("title") val title: String,
        @w_2("url") val url: String
    )

    /**
     * variants can likewise be an empty list.
     */
    data class ProverbDTO(
        @w_2("content") val content: String,
        @w_2("headline") val headline: String,
        @w_2("id") val id: String,
        @w_2("image_source") val imageSource: String,
        @w_2("image_source_url") val imageSourceUrl: String,
        @w_2("image_url") val imageUrl: String,
        @w_2("meaning") val meaning: String,
        @w_2("origin") val origin: String,
        @w_2("slug") val slug: String,
        @w_2("title") val title: String,
        @w_2("url") val url: String,
        @w_2("variants") val variants: List<VariantDTO>
    )

    /**
     * All three slots are non-nullable, so a value always holds a previous, current and next
     * entry. There is no way to leave out the neighbours at either end.
     */
    data class SaintDTO(
        @w_2("current") val current: SaintDetailDTO,
        @w_2("next") val next: SaintDetailDTO,
        @w_2("previous") val previous: SaintDetailDTO
    )

    /**
     * day and month are held as String, not Int, so any date comparison or arithmetic needs
     * parsing first; compared as strings, "10" sorts before "9".
     */
    data class SaintDetailDTO(
        @w_2("abstract") val abstract: String,
        @w_2("day") val day: String,
        @w_2("description") val description: String,
        @w_2("detailed_title") val detailedTitle: String,
        @w_2("month") val month: String,
        @w_2("title") val title: String,
        @w_2("url") val url: String
    )

    data class SpellChecker(
        @w_2("correct") val correct: String,
        @w_2("url") val url: String,
        @w_2("wrong") val wrong: String
    )

    data class VariantDTO(
        @w_2("content") val content: String,
        @w_2("location") val location: String
    )

    data class Verb(
        @w_2("infinite") val infinite: String,
        @w_2("tense") val tense: String,
        @w_2("url") val url: String
    )

    data class VideoDTO(
        @w_2("account_id") val accountId: String,
        @w_2("content") val content: String,
        @w_2("headline") val headline: String,
        @w_2("id") val id: String,
        @w_2("image_source") val imageSource: String,
        @w_2("image_source_url") val imageSourceUrl: String,
        @w_2("image_url") val imageUrl: String,
        @w_2("slug") val slug: String,
        @w_2("title") val title: String,
        @w_2("url") val url: String,
        @w_2("video_id") val videoId: String,
        @w_2("video_player") val videoPlayer: String,
        @w_2("video_provider") val videoProvider: String
    )

    data class WordDTO(
        @w_2("definition") val definition: String,
        @w_2("etymology") val etymology: String,
        @w_2("hyphenation") val hyphenation: String,
        @w_2("pronunciation") val pronunciation: String,
        @w_2("title") val title: String,
        @w_2("url") val url: String
    )
}

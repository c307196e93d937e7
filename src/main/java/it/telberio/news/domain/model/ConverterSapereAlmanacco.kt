/*
 * Holds one almanac payload as typed sections and turns each into a common AlmanaccoContent card.
 * Every nested section implements AlmanaccoContentProvider, whose getContent maps that section's
 * own fields onto title, subtitle, details, imageUrl and url. Callers read a section from the
 * outer class and then call getContent on it. No mapping shares state, and each one puts the same
 * value in title and subtitle.
 */
package it.telberio.news.domain.model

/**
 * Every section is non-null, so a payload must carry all eight sections to be constructed.
 */
data class ConverterSapereAlmanacco(
    val knowSaying: KnowSaying,
    val proverb: Proverb,
    val saint: Saint,
    val spellChecker: SpellChecker,
    val verb: Verb,
    val videos: Videos,
    val word: Word,
    val unknown: Unknown
) {

    data class KnowSaying(
        val content: String,
        val id: String,
        val slug: String,
        val title: String,
        val url: String
    ) : AlmanaccoContentProvider {
        /**
         * The content text becomes details, and no image is supplied.
         */
        override fun getContent() = AlmanaccoContent(
            title = title,
            subtitle = title,
            details = content,
            imageUrl = null,
            url = url
        )
    }

    data class Proverb(
        val content: String,
        val id: String,
        val imageUrl: String,
        val meaning: String,
        val origin: String,
        val slug: String,
        val title: String,
        val url: String,
        val variants: List<Variant>
    ) : AlmanaccoContentProvider {
        /**
         * Variants, like meaning and origin, stay on the model but are not passed into the card.
         */
        data class Variant(
            val content: String,
            val location: String
        )

        /**
         * The proverb is one of only two sections that supply an imageUrl.
         */
        override fun getContent() = AlmanaccoContent(
            title = title,
            subtitle = title,
            details = content,
            imageUrl = imageUrl,
            url = url
        )
    }

    data class Saint(
        val current: SaintDetail,
        val next: SaintDetail,
        val previous: SaintDetail
    ) : AlmanaccoContentProvider {
        data class SaintDetail(
            val `abstract`: String,
            val day: String,
            val description: String,
            val detailedTitle: String,
            val month: String,
            val title: String,
            val url: String
        )

        /**
         * Only the current entry feeds the card, while previous and next stay readable on the
         * object.
         */
        override fun getContent() = AlmanaccoContent(
            title = current.title,
            subtitle = current.title,
            details = current.description,
            imageUrl = null,
            url = current.url
        )
    }

    data class SpellChecker(
        val correct: String,
        val url: String,
        val wrong: String
    ) : AlmanaccoContentProvider {
        /**
         * The correct spelling fills title and subtitle, and the wrong spelling is carried as
         * details.
         */
        override fun getContent() = AlmanaccoContent(
            title = correct,
            subtitle = correct,
            details = wrong,
            imageUrl = null,
            url = url
        )
    }

    data class Unknown(
        val title: String,
        val url: String
    ) : AlmanaccoContentProvider {
        /**
         * With only a title and url available, the title fills title, subtitle and details alike.
         */
        override fun getContent() = AlmanaccoContent(
            title = title,
            subtitle = title,
            details = title,
            imageUrl = null,
            url = url
        )
    }

    data class Verb(
        val infinite: String,
        val tense: String,
        val url: String
    ) : AlmanaccoContentProvider {
        /**
         * The infinitive fills title and subtitle, and the tense string becomes details.
         */
        override fun getContent() = AlmanaccoContent(
            title = infinite,
            subtitle = infinite,
            details = tense,
            imageUrl = null,
            url = url
        )
    }

    data class Videos(
        val videos: List<Video>
    ) : AlmanaccoContentProvider {
        data class Video(
            val id: String,
            val title: String,
            val content: String,
            val headline: String,
            val imageUrl: String,
            val url: String
        )

        // Shows a randomly picked video from the list
        override fun getContent(): AlmanaccoContent {
            /**
             * random() throws NoSuchElementException on an empty list, and two calls on the same
             * object may return cards for different videos.
             */
            val video = videos.random()
            return AlmanaccoContent(
                title = video.title,
                subtitle = video.title,
                details = null,
                imageUrl = video.imageUrl,
                url = video.url
            )
        }
    }

    data class Word(
        val definition: String,
        val etymology: String,
        val hyphenation: String,
        val pronunciation: String,
        val title: String,
        val url: String
    ) : AlmanaccoContentProvider {
        /**
         * Etymology, hyphenation and pronunciation are not mapped, so only the definition reaches
         * details.
         */
        override fun getContent() = AlmanaccoContent(
            title = title,
            subtitle = title,
            details = definition,
            imageUrl = null,
            url = url
        )
    }
}

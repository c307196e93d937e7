package it.telberio.mail.services.domain.model

/**
 * A card of a club showcase slider: an image and a title.
 */
abstract class ShowcaseSliders(
    open var image: String,
    open val title: String?,
)

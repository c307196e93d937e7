package it.telberio.mail.services.domain.model

/**
 * A Mail Plus showcase item offered to Virgilio accounts.
 */
class VirgilioAlraDexItem(
    permalink: String,
    title: String,
    desc: String,
    priceNoIva: Boolean,
    buttonLink: String,
    buttonIsVisible: Boolean
) : AlraDexItem(permalink, title, desc, priceNoIva, buttonLink, buttonIsVisible)

/*
 * Value classes for an anonymous club showcase: intro slides, nested menu rows, image URL prefixes
 * and optional sliders.
 */
package it.telberio.mail.services.domain.model

data class GetVetrinaClubAnon(
    val intro: Intro,
    val menu: List<List<VetrinaMenu>>,
    val prefixUrlImage: String,
    val signUpButton: String,
    val sliderImage: ClubConfigSlider?,
    val catalogue: ClubConfigSlider?
) {
    data class Intro(
        val prefixUrlImage: String,
        val slides: List<Slide>,
        val subtitle: String,
        val title: String
    )

    /**
     * Slide.image is a var, so it alone can be reassigned after construction.
     */
    data class Slide(
        val description: String,
        var image: String,
        val title: String
    )
}

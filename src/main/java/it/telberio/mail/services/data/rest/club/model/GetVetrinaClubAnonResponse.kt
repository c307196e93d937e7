package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubConfigSlider
import it.telberio.mail.services.domain.model.GetVetrinaClubAnon
import it.telberio.mail.services.domain.model.VetrinaMenu
import com.fasterxml.jackson.annotation.JsonProperty as JsonKey

/**
 * menu is a list of groups, and the domain model keeps this two-level nesting as it is.
 */
data class GetVetrinaClubAnonResponse(
    @JsonKey("intro") val intro: Intro,
    @JsonKey("menu") val menu: List<List<Menu>>,
    @JsonKey("prefix_url_image") val prefixUrlImage: String,
    @JsonKey("sign_up_button") val signUpButton: String,
    @JsonKey("slider_image") val sliderImage: ClubConfigSliderResponseSection?,
    @JsonKey("catalogue") val catalogue: ClubConfigSliderResponseSection?
) {

    /**
     * Intro has its own prefix_url_image, separate from the top-level one; each is copied on its
     * own.
     */
    data class Intro(
        @JsonKey("prefix_url_image") val prefixUrlImage: String,
        @JsonKey("slides") val slides: List<Slide>,
        @JsonKey("subtitle") val subtitle: String,
        @JsonKey("title") val title: String
    )

    /**
     * Every Menu field is nullable and is copied to VetrinaMenu with no default, so nulls pass
     * through.
     */
    data class Menu(
        @JsonKey("text") val text: String?,
        @JsonKey("url") val url: String?,
        @JsonKey("id") val id: String?
    )

    data class Slide(
        @JsonKey("description") val description: String,
        @JsonKey("image") val image: String,
        @JsonKey("title") val title: String
    )

    /**
     * sliderImage and catalogue may be absent, but the result always holds a ClubConfigSlider for
     * each. A missing section becomes one with all four values null. These arguments are
     * positional, so their order must match the constructor.
     */
    fun toDomain(): GetVetrinaClubAnon =
        GetVetrinaClubAnon(
            intro = GetVetrinaClubAnon.Intro(
                prefixUrlImage = this.intro.prefixUrlImage,
                slides = this.intro.slides.map { slide ->
                    GetVetrinaClubAnon.Slide(
                        description = slide.description,
                        image = slide.image,
                        title = slide.title
                    )
                },
                subtitle = this.intro.subtitle,
                title = this.intro.title
            ),
            menu = this.menu.map { list ->
                list.map {
                    VetrinaMenu(
                        text = it.text,
                        url = it.url,
                        id = it.id
                    )
                }
            },
            prefixUrlImage = this.prefixUrlImage,
            signUpButton = this.signUpButton,
            // timer, maxImages, subtitle, title
            sliderImage = ClubConfigSlider(
                this.sliderImage?.timer,
                this.sliderImage?.maxImages,
                this.sliderImage?.subtitle,
                this.sliderImage?.title
            ),
            catalogue = ClubConfigSlider(
                this.catalogue?.timer,
                this.catalogue?.maxImages,
                this.catalogue?.subtitle,
                this.catalogue?.title
            )
        )
}

package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubConfigSlider
import it.telberio.mail.services.domain.model.GetVetrinaClubAnon
import it.telberio.mail.services.domain.model.VetrinaMenu
import com.fasterxml.jackson.annotation.JsonProperty

data class GetVetrinaClubAnonResponse(
    @JsonProperty("intro") val intro: Intro,
    @JsonProperty("menu") val menu: List<List<Menu>>,
    @JsonProperty("prefix_url_image") val prefixUrlImage: String,
    @JsonProperty("sign_up_button") val signUpButton: String,
    @JsonProperty("slider_image") val sliderImage: ClubConfigSliderResponseSection?,
    @JsonProperty("catalogue") val catalogue: ClubConfigSliderResponseSection?
) {

    data class Intro(
        @JsonProperty("prefix_url_image") val prefixUrlImage: String,
        @JsonProperty("slides") val slides: List<Slide>,
        @JsonProperty("subtitle") val subtitle: String,
        @JsonProperty("title") val title: String
    )

    data class Menu(
        @JsonProperty("text") val text: String?,
        @JsonProperty("url") val url: String?,
        @JsonProperty("id") val id: String?
    )

    data class Slide(
        @JsonProperty("description") val description: String,
        @JsonProperty("image") val image: String,
        @JsonProperty("title") val title: String
    )

    /**
     * A missing sliderImage or catalogue does not become a null domain field. A ClubConfigSlider
     * is still built, with every argument null. For example, catalogue = null gives
     * ClubConfigSlider(null, null, null, null).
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
                    // Each inner list is mapped on its own, so the domain menu keeps the same
                    // rows, sizes and order as the payload. text, url and id stay nullable.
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

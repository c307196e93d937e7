package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.Slider
import com.fasterxml.jackson.annotation.JsonProperty

data class SliderResponse(
    @JsonProperty("moduleActive")
    val moduleActive: Int,

    @JsonProperty("options")
    val options: Options,

    @JsonProperty("slider")
    val slider: List<Sliders>,

    @JsonProperty("slider_mobile")
    val sliderMobile: List<SliderMobile>
){

    data class Options(
        @JsonProperty("appendDots")
        val appendDots: String,

        @JsonProperty("fade")
        val fade: Boolean,

        @JsonProperty("nextArrow")
        val nextArrow: String,

        @JsonProperty("prevArrow")
        val prevArrow: String,
    )

    data class SliderMobile(
        @JsonProperty("link")
        val link: String,

        @JsonProperty("url")
        val url: String
    )

    data class Sliders(
        @JsonProperty("link")
        val link: String,

        @JsonProperty("url")
        val url: String
    )

    /**
     * Each list entry is mapped in order to a link/url pair, so an empty list stays empty.
     */
    fun toDomain(): Slider {
        return Slider(
            moduleActive,
            Slider.Options(
                options.appendDots,
                options.fade,
                options.nextArrow,
                options.prevArrow
            ),
            slider.map { Slider.Sliders(it.link,it.url) },
            sliderMobile.map { Slider.SliderMobile(it.link,it.url) }
        )

    }
}

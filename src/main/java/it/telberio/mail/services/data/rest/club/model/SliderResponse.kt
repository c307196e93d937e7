package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.Slider
import com.fasterxml.jackson.annotation.JsonProperty as JsonName

data class SliderResponse(
    @JsonName("moduleActive")
    val moduleActive: Int,

    @JsonName("options")
    val options: Options,

    @JsonName("slider")
    val slider: List<Sliders>,

    @JsonName("slider_mobile")
    val sliderMobile: List<SliderMobile>
){

    data class Options(
        @JsonName("appendDots")
        val appendDots: String,

        @JsonName("fade")
        val fade: Boolean,

        @JsonName("nextArrow")
        val nextArrow: String,

        @JsonName("prevArrow")
        val prevArrow: String,
    )

    /**
     * Same fields as Sliders, but filled from the separate slider_mobile key.
     */
    data class SliderMobile(
        @JsonName("link")
        val link: String,

        @JsonName("url")
        val url: String
    )

    data class Sliders(
        @JsonName("link")
        val link: String,

        @JsonName("url")
        val url: String
    )

    /**
     * Maps this wire model to the domain Slider. Both lists keep their item order, and an empty
     * list maps to an empty list.
     */
    fun toDomain(): Slider {
        /**
         * The arguments are positional, so they must follow the order of the Slider constructor's
         * parameters.
         */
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

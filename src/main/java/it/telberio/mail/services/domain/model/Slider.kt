/*
 * Groups an active-module number, display options, and separate regular and mobile lists of
 * link/url slides.
 */
package it.telberio.mail.services.domain.model

data class Slider(
    val moduleActive: Int,
    val options: Options,
    val slider: List<Sliders>,
    val sliderMobile: List<SliderMobile>
) {
    data class Options(
        val appendDots: String,
        val fade: Boolean,
        val nextArrow: String,
        val prevArrow: String
    )

    /**
     * Same fields as Sliders, but a separate type, so mobile and regular entries cannot share one
     * list.
     */
    data class SliderMobile(
        val link: String,
        val url: String
    )

    data class Sliders(
        val link: String,
        val url: String
    )
}

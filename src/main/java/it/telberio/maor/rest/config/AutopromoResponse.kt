/*
 * Maps a JSON autopromo entry, matched by its Jackson property names, onto the AutopromoConfig
 * domain type, copying the nested Image field by field into AutopromoConfig.Image.
 */
package it.telberio.maor.rest.config

import ads.config.AutopromoConfig
import com.fasterxml.jackson.annotation.JsonProperty

data class AutopromoResponse(
	@JsonProperty("title") val title: String,
	@JsonProperty("description") val description: String,
	@JsonProperty("link") val link: String,
	@JsonProperty("button") val button: String?,
	@JsonProperty("image") val image: Image,
	@JsonProperty("positions") val positions: List<String>
) {
	/**
	 * Logo may be null while prefix and large are required; the repository builds the image URL as
	 * prefix followed by large.
	 */
	data class Image(
		@JsonProperty("prefix") val prefix: String,
		@JsonProperty("logo") val logo: String?,
		@JsonProperty("large") val large: String,
	)

	/**
	 * Null button and logo pass through unchanged. Image becomes AutopromoConfig.Image.
	 */
	fun toDomain(): AutopromoConfig {
		return AutopromoConfig(
			title = title,
			description = description,
			link = link,
			button = button,
			image = AutopromoConfig.Image(
				prefix = image.prefix,
				logo = image.logo,
				large = image.large
			),
			positions = positions
		)
	}
}

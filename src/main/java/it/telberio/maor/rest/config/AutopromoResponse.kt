package it.telberio.maor.rest.config

import ads.config.AutopromoConfig
import json.JsonName

data class AutopromoResponse(
	@JsonName("title") val title: String,
	@JsonName("description") val description: String,
	@JsonName("link") val link: String,
	@JsonName("button") val button: String?,
	@JsonName("image") val image: Image,
	@JsonName("positions") val positions: List<String>
) {
	/**
	 * prefix and large are joined directly to form the image download URL.
	 */
	data class Image(
		@JsonName("prefix") val prefix: String,
		@JsonName("logo") val logo: String?,
		@JsonName("large") val large: String,
	)

	/**
	 * Null button and logo pass through unchanged. Image becomes AutopromoConfig.Image2.
	 */
	fun toDomain(): AutopromoConfig {
		return AutopromoConfig(
			title = title,
			description = description,
			link = link,
			button = button,
			image = AutopromoConfig.Image2(
				prefix = image.prefix,
				logo = image.logo,
				large = image.large
			),
			positions = positions
		)
	}
}

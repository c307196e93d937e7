/*
 * Suspending contract for remote configuration: raw CSS, JSON and image downloads return nullable
 * content, while autopromo, ADV and global configs come back as domain objects.
 */
package it.telberio.maor.rest.config

import adv.AdvConfig
import ads.config.AutopromoConfig
import ads.config.MaorGlobalConfig

interface ConfigRepository {
	suspend fun downloadCssConfig(url: String): String?
	suspend fun downloadJsonConfig(url: String): String?
	suspend fun downloadImage(image: AutopromoConfig.Image): ByteArray?

	suspend fun getAutopromo(url: String): List<AutopromoConfig>
	suspend fun getConfigTypeADV(configType: String): AdvConfig
	suspend fun getGlobalConfig(configType: String): MaorGlobalConfig
}

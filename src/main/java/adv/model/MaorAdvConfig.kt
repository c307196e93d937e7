/*
 * Pairs the ad configuration with its autopromo configurations.
 */
package adv.model

import ads.config.AutopromoConfig
import adv.AdvConfig

data class MaorAdvConfig(val advConfig: AdvConfig, val autopromoConfig: List<AutopromoConfig>)

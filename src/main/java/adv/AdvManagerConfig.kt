/*
 * Holds the optional engine switches and the configuration type name.
 */
package adv

data class AdvManagerConfig(
    val engineEnabled: EngineEnabled?,
    val configurationType: String
)

package adv

/**
 * @suppress
 */
data class EngineEnabled(
	var useCriteo: Boolean = false,
	var usePrebid: Boolean = false,
	var useAmazon: Boolean = false,
	var useOutBrain: Boolean = false
)

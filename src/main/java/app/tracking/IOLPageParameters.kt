/*
 * Holds optional page parameters whose field numbers match the PageParameter codes; only par12 and
 * par22 default to non-null values.
 */
package app.tracking

data class IOLPageParameters(
    private val par12: String = "app",
    private val pageParameter14: String? = null,
    private val par22: String = "examplesite",
    private val par31: String? = null,
    private val par45: String? = null,
    private val par49: String? = null,
    private val par50: String? = null,
    private val par51: String? = null
)

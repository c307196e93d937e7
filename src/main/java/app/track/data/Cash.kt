/*
 * Holds a nullable list of campaign parameters, empty by default.
 */
package app.track.data

data class Cash(
    val campaignParametersList: MutableList<Any>? = mutableListOf()
)

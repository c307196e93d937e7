/*
 * Wraps an integer id in a data class, so equality and hashing follow the id.
 */
package adv.model

data class AdvIdentifier(val id: Int)

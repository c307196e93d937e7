/*
 * Action type names; ActionMove.toTypeString returns DELETE, DELETE_DEFINITELY or MOVE from these.
 */
package it.iol.mail.models

object ActionLabels {
    const val DELETE = "DELETE"
    const val DELETE_DEFINITELY = "DELETE_DEFINITELY"
    const val DELETE_OR_DELETE_DEFINITELY = "DELETE/DELETE_DEFINITELY"
    const val MOVE = "MOVE"
}

/*
 * Groups ShimmerMessage pairs for one folder with a mutable isOperationFinished flag that starts
 * false. toString prints each pair through ShimmerMessage's toString, which shows ids only.
 */
package it.iol.mail.data.source.local.database.entities

class ShimmerObject(
    var shimmerMessages: List<ShimmerMessage>,
    val folderId: Long,
    var isOperationFinished: Boolean = false,
) {

    override fun toString(): String {
        return "ShimmerObject(shimmerMessages=$shimmerMessages, folderId=$folderId, isOperationFinished=$isOperationFinished)"
    }
}

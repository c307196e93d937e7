/*
 * Callbacks the swipe list uses to report toggles and edit taps to its host.
 */
package it.iol.mail.ui.swipe

interface SwipeUsersInterface {

    fun onClickSwipeLeft(idUser: Long, enabled: Boolean)
    fun onClickSwipeRight(idUser: Long, enabled: Boolean)

    fun onClickModifyActionLeft(item: SwipeUsersItem)
    fun onClickModifyActionRight(item: SwipeUsersItem)
}

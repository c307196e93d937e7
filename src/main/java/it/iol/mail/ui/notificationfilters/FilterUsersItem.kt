/*
 * Holds an account's id, email, account kind and a mutable filter flag.
 */
package it.iol.mail.ui.notificationfilters

data class FilterUsersItem(
    val id: Long,
    val email: String,
    val isIolAccount: Boolean,
    var isFilterEnabled: Boolean
)

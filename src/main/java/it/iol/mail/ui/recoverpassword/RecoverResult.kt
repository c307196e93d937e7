/*
 * Result of a successful recovery: the navigation target, plus the user for CHANGE_PASSWORD.
 */
package it.iol.mail.ui.recoverpassword

import it.iol.mail.data.source.local.database.entities.User

data class RecoverResult(
    val recoverResultType: RecoverResultType,
    val user: User? = null,
)

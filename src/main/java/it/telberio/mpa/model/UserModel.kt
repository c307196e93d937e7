/*
 * Holds a user's numeric account ID, email address and creation date.
 */
package it.telberio.mpa.model

import java.util.Date

data class UserModel(
    val accountId: Long,
    val email: String,
    val dataCreation: Date
)

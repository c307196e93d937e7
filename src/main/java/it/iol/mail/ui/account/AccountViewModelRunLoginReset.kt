package it.iol.mail.ui.account

import it.iol.mail.data.source.local.database.entities.User
import kotlin.jvm.internal.Ref

class AccountViewModelRunLoginReset(
    private val isNewLogin: Ref.BooleanRef,
) : (User) -> Unit {
    override fun invoke(user: User) {
        // The action shares this ref, so later logins pass false to afterLogin.
        isNewLogin.element = false
    }
}

package it.iol.mail.ui.account

import androidx.lifecycle.viewModelScope
import it.iol.mail.data.source.local.database.entities.User
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class AccountViewModelRunLoginAction(
    private val user: User,
    private val viewModel: AccountViewModel,
    private val isNewLogin: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            // The ref is read when the coroutine runs, so a reset made before then passes false.
            viewModel.afterLogin(user, isNewLogin.element)
        }
    }
}

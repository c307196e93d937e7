package it.telberio.mail.services.core.model

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the current account and tells the listeners when it is set or cleared.
 */
class AccountInfoHolder {

    private val listeners = CopyOnWriteArrayList<AccountInfoHolderListener>()

    var accountInfo: AccountInfo? = null
        @JvmName("accountInfo") get
        set(value) {
            field = value
            if (value != null) {
                listeners.forEach { it.onAccountChanged(value) }
            } else {
                listeners.forEach { it.onAccountRemoved() }
            }
        }

    fun getAccountInfo(): AccountInfo? = accountInfo

    /**
     * The addresses of every account configured in the host app.
     */
    var configuredEmail: List<String> = emptyList()

    fun addListener(listener: AccountInfoHolderListener) {
        listeners.addIfAbsent(listener)
    }
}

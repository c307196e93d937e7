/*
 * Receives AccountInfoHolder's callbacks: onAccountChanged on each non-null assignment,
 * onAccountRemoved on null.
 */
package it.telberio.mail.services.core.model

interface AccountInfoHolderListener {
    fun onAccountChanged(accountInfo: AccountInfo)
    fun onAccountRemoved()
}

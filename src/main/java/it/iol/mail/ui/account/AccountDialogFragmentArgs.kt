package it.iol.mail.ui.account

/** The dialog takes the account list's argument (isFragmentLocked) under the same key. */
typealias AccountDialogFragmentArgs = AccountFragmentArgs

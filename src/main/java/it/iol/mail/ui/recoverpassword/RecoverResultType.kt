/*
 * The two targets the view model picks between after a successful login check.
 */
package it.iol.mail.ui.recoverpassword

enum class RecoverResultType {
    MAIL_LISTING,
    CHANGE_PASSWORD
}

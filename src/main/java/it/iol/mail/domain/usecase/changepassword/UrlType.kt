/*
 * Three kinds of url that a UrlResult can be tagged with.
 */
package it.iol.mail.domain.usecase.changepassword

enum class UrlType {
    GENERIC_URL,

    COMPLETE_PROCESS,

    CONFIRM_DATA
}

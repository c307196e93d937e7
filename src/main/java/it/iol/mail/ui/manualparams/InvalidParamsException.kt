/*
 * Exception for invalid parameters; the message defaults to "Invalid params".
 */
package it.iol.mail.ui.manualparams

class InvalidParamsException(message: String? = "Invalid params", cause: Throwable? = null) :
    Exception(message, cause)

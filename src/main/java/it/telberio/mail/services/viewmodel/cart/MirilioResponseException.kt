package it.telberio.mail.services.viewmodel.cart

/**
 * The payment page's report of a failure: its error code and message.
 */
class MirilioResponseException(val errorCode: String, val errorMessage: String) :
    Exception("Mirilio error $errorCode: $errorMessage")

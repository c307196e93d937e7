package it.telberio.mail.services.core.model

/**
 * Thrown when a call needs a premium (Libero or Virgilio) account and the current one is not.
 */
class InvalidAccountType : Exception("Account type not valid for this service")

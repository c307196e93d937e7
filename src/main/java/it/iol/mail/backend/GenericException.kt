package it.iol.mail.backend

/**
 * The server refused a command without saying why (a create, rename or delete that answered no).
 */
class GenericException : Exception()

package appmodules

/**
 * The contact store (OX and IMAP contacts with their local cache) is built by the generated graph
 * (DaggerApplicationComponent.iolContactRepository); this module adds no binding of its own.
 */
class ContactModule

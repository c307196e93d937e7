package it.iol.mail.backend.notification

/**
 * Declares no members, so it carries no state or behaviour.
 */
object PlatformAvailability

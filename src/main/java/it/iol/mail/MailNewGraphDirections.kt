/*
 * Class with a private constructor and an empty companion, so it cannot be instantiated.
 */
package it.iol.mail

class MailNewGraphDirections private constructor() {

    companion object
}

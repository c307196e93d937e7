/*
 * A single shared instance, so its stack trace is captured only once.
 */
package it.iol.mail.domain.usecase.image

object UnableToFetchImageException : Exception()

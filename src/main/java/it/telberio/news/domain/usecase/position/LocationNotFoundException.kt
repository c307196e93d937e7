/*
 * One shared exception object that signals that no location was found.
 */
package it.telberio.news.domain.usecase.position

object LocationNotFoundException: Exception() {
}

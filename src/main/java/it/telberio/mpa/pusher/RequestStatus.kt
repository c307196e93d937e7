/*
 * Lists five possible outcomes of a pusher request.
 */
package it.telberio.mpa.pusher

enum class RequestStatus {
    SUCCESS, UNKNOWN_KEY, INVALID_VALUE, NOT_INITIALIZED, NON_GUARANTEED
}

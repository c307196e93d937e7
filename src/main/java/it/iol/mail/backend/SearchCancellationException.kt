package it.iol.mail.backend

import java.util.concurrent.CancellationException

/** The cause a search job is cancelled with when a newer search replaces it. */
class SearchCancellationException : CancellationException("Replaced by a newer search")

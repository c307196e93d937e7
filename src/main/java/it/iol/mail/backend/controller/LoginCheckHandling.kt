package it.iol.mail.backend.controller

/** Suspend callback that does nothing. */
internal val loginCheckHandling: suspend () -> Unit = {}

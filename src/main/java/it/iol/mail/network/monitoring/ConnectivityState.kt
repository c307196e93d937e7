/*
 * Marker interface with no members, implemented by ConnectivityStateHolder.
 */
package it.iol.mail.network.monitoring

interface ConnectivityState

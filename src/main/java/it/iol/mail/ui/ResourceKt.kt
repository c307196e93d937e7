/*
 * Resource is just another name for RequestStatus, sharing its cases.
 */
package it.iol.mail.ui

typealias Resource<T> = RequestStatus<T>

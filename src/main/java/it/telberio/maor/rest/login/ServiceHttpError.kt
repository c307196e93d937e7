/*
 * Carries the HTTP status code of a non-200 login check reply.
 */
package it.telberio.maor.rest.login

class ServiceHttpError(val code: Int) : Exception()

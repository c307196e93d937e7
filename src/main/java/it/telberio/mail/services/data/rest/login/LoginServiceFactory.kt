/*
 * Abstracts creation of a LoginService bound to one login endpoint.
 */
package it.telberio.mail.services.data.rest.login

import it.telberio.maor.rest.login.LoginServiceEndPoint

interface LoginServiceFactory {
    fun build(endPoint: LoginServiceEndPoint): LoginService
}

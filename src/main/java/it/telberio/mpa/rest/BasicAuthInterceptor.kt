/*
 * OkHttp interceptor that adds an HTTP Basic Authorization header to every request.
 */
package it.telberio.mpa.rest

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.nio.charset.StandardCharsets

class BasicAuthInterceptor(username: String, password: String) : Interceptor {

  /**
   * Encoded once at construction in ISO-8859-1, so the same header value is reused for each
   * request.
   */
  private val credentials: String = Credentials.basic(username, password, StandardCharsets.ISO_8859_1)

  override fun intercept(chain: Interceptor.Chain): Response {
    val original: Request = chain.request()

    // header replaces any Authorization header already on the request.
    val request: Request = original.newBuilder()
      .header("Authorization", credentials)
      .build()

    return chain.proceed(request)
  }

}

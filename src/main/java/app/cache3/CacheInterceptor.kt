/*
 * Serves GET and POST responses from a key-value cache when the request carries an X-CACHE-TTL
 * header, and stores successful network bodies under a SHA-256 key. For GET the key is built from
 * the URL, and for POST from the URL plus the body. Requests without the header, or with other
 * methods, go straight to the network. A cache hit is rebuilt as a synthetic 200 JSON response. An
 * exception inside the cache block is logged and followed by a plain request.
 */
package app.cache3

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

import uv.Logger2

import app.util.codec.CryptoUtils

class CacheInterceptor(private val cache: KeyValueCache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val ttl = chain.request().header("X-CACHE-TTL")
        if (ttl == null) {
            return chain.proceed(chain.request())
        } else {
            // The header is parsed before the try block, so a non-numeric value throws
            // NumberFormatException to the caller.
            val cacheTtl = ttl.toLong()
            val cacheKey: String = if (chain.request().method.equals("GET", true)) {
                CryptoUtils.sha256Hex(chain.request().url.toString())
            } else if (chain.request().method.equals("POST", true)) {
                // The key hashes "<url>:<body text>", with the body copied into an okio Buffer and
                // read as UTF-8. A missing body becomes the text "null" in the template, so every
                // bodyless POST to one URL shares a key.
                CryptoUtils.sha256Hex("${chain.request().url}:${chain.request().body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() }}")
            } else {
                return chain.proceed(chain.request())
            }

            try {
                var cacheHit: Response? = null

                val cachedEntry = cache.get(cacheKey)
                if (cachedEntry != null) {
                    // The cached string is always served as JSON with code 200 over HTTP/2,
                    // whatever the original response's content type or headers were.
                    cacheHit = Response.Builder()
                        .body(cachedEntry.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                        .code(200)
                        .request(chain.request())
                        .protocol(Protocol.HTTP_2)
                        .message("OK")
                        .build()
                }

                if (cacheHit != null) return cacheHit

                val response = chain.proceed(chain.request())

                // Only 2xx responses are stored. A failure while storing is logged and the network
                // response is still returned.
                if (response.isSuccessful) {
                    try {
                        // peekBody copies the body without consuming it, so the caller can still
                        // read the returned response. Long.MAX_VALUE puts no limit on the size of
                        // the copy.
                        val bodyString = response.peekBody(Long.MAX_VALUE).string()
                        cache.put(cacheKey, bodyString, cacheTtl)
                    } catch (e: Throwable) {
                        Logger2.warn("Unable to put entry in cache: $e")
                    }
                }

                return response
            } catch (e: Exception) {
                Logger2.error("Unable to use restCache - do a standard request", e)
                return chain.proceed(chain.request())
            }
        }
    }
}

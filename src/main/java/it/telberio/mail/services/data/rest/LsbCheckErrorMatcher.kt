/*
 * Treats an HTTP response as an error when its body parses as an LsbCheckError with a negative
 * retcode. If parsing throws, the response does not match.
 */
package it.telberio.mail.services.data.rest

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import it.telberio.mail.services.data.rest.lsb.model.LsbCheckError
import okhttp3.Response

class LsbCheckErrorMatcher : ResponseBodyMatcher() {
    private val objectMapper: ObjectMapper = ObjectMapper().apply {
        registerModule(KotlinModule.Builder().build())
        // Unknown JSON fields are ignored, so a body with extra properties still parses as
        // LsbCheckError.
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    override fun matches(response: Response): Boolean {
        return peekResponseBody(response).charStream().use {
            try {
                // A retcode of -1 matches, while 0 or any positive value does not.
                return objectMapper.readValue(it, LsbCheckError::class.java).retcode < 0
            } catch (ex: Exception) {
                false
            }
        }
    }
}

/*
 * Reads a JSON value into an ApiClubErrorDTO.Code by comparing its text to each constant's
 * rawValue, ignoring case. It returns null instead of throwing when nothing matches or reading
 * fails.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode

import logging.Logger2

class CodeDeserializer : StdDeserializer<ApiClubErrorDTO.Code>(ApiClubErrorDTO.Code::class.java) {
    override fun deserialize(jsonParser: JsonParser?, context: DeserializationContext?): ApiClubErrorDTO.Code? {
        return try {
            val codec = jsonParser?.codec
            val node: JsonNode? = jsonParser?.let { codec?.readTree<JsonNode>(it) }

            // textValue is null for non-text nodes such as numbers, so those yield null. Text
            // "ABC" would match a rawValue "abc".
            node?.textValue()?.let { textValue ->
                ApiClubErrorDTO.Code.values().firstOrNull { it.rawValue.equals(textValue, ignoreCase = true) }
            }
        } catch (throwable: Throwable) {
            // Every failure is logged and swallowed, so a malformed code leaves the field null
            // instead of failing the whole error body.
            Logger2.i("Unable to deserialize ClubErrorCode value")
            null
        }
    }
}

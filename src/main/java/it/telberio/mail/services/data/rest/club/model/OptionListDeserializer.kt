/*
 * Custom Jackson deserializer that turns a JSON array into a list of
 * SuborderResponse.CartItem.Option. It reads the current value as a tree and converts each element
 * on its own. A value that is not an array gives null. Any exception while reading or converting
 * is logged and also gives null, so a malformed options value does not fail the enclosing object.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

import com.fasterxml.jackson.databind.node.ArrayNode

import logging.Logger2

class OptionListDeserializer : StdDeserializer<List<SuborderResponse.CartItem.Option>?>(List::class.java) {
    override fun deserialize(
        jsonParser: JsonParser?,
        ctxt: DeserializationContext?
    ): List<SuborderResponse.CartItem.Option>? {
        return try {
            val codec = jsonParser?.codec
            // With a null parser or codec this chain stays null, and the method returns null.
            val jsonNode = jsonParser?.let { codec?.readTree<JsonNode>(it) }
            jsonNode?.let { json ->
                return if (json is ArrayNode) {
                    @Suppress("UNCHECKED_CAST")
                    val iterator = json.iterator() as MutableIterator<JsonNode?>
                    // This new ObjectMapper has default settings and is used instead of the
                    // parser's codec, so the calling mapper's configuration does not apply to the
                    // elements.
                    val objectMapper = ObjectMapper()
                    val listObject = mutableListOf<SuborderResponse.CartItem.Option>()
                    while (iterator.hasNext()) {
                        val node = iterator.next()
                        val jsonObject = objectMapper.treeToValue(
                            node,
                            SuborderResponse.CartItem.Option::class.java
                        )
                        listObject.add(jsonObject)
                    }
                    listObject
                } else null
            }
        } catch (throwable: Throwable) {
            Logger2.i("Unable to deserialize Options value")
            null
        }
    }
}

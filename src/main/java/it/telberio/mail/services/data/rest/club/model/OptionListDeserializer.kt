package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.databind.DeserializationContext as g
import com.fasterxml.jackson.databind.JsonNode as k_2
import com.fasterxml.jackson.databind.ObjectMapper as s_2

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

import com.fasterxml.jackson.databind.node.ArrayNode as a_2

import logging.Logger2

class OptionListDeserializer : StdDeserializer<List<SuborderResponse.CartItem.Option>?>(List::class.java) {
    override fun deserialize(
        jsonParser: JsonParser?,
        ctxt: g?
    ): List<SuborderResponse.CartItem.Option>? {
        // Any throwable, even from a single element, is logged and makes the whole result null,
        // never a partial list.
        return try {
            val codec = jsonParser?.codec
            val jsonNode = jsonParser?.let { codec?.readTree<k_2>(it) }
            // A null parser or tree also yields null.
            jsonNode?.let { json ->
                return if (json is a_2) {
                    @Suppress("UNCHECKED_CAST")
                    val l = json.iterator() as MutableIterator<k_2?>
                    val objectMapper = s_2()
                    val listObject = mutableListOf<SuborderResponse.CartItem.Option>()
                    while (l.hasNext()) {
                        val obj = l.next()
                        val jsonObject = objectMapper.treeToValue(
                            obj,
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

/*
 * Serialises any value to a JSON string through one shared ObjectMapper that has the Kotlin module
 * registered. writeValueAsString opens a generator over a SegmentedStringWriter backed by the
 * factory's buffer recycler and writes the value through it. Jackson processing errors propagate
 * unchanged, and other I/O errors are wrapped as JsonMappingException.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.io.SegmentedStringWriter
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

import java.io.IOException

private val objectMapper: ObjectMapper = ObjectMapper().apply {
    registerModule(KotlinModule.Builder().build())
}

fun writeValueAsString(value: Any): String {
    val factory: JsonFactory = objectMapper.factory
    val writer = SegmentedStringWriter(factory._getBufferRecycler())
    try {
        val generator: JsonGenerator = factory.createGenerator(writer)
        // Applies the mapper's serialization settings to a generator that was created directly
        // from the factory.
        objectMapper.serializationConfig.initialize(generator)
        objectMapper.writeValue(generator, value)
    } catch (e: JsonProcessingException) {
        // JsonProcessingException is itself an IOException, so this branch must come first to keep
        // it from being wrapped below.
        throw e
    } catch (e: IOException) {
        throw JsonMappingException.fromUnexpectedIOE(e)
    }
    // Reads the written text and releases the writer's buffers.
    return writer.getAndClear()
}

package it.telberio.mail.services.data.rest.apipremium.model

import b8.n_2

import c8.s_2

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.d_2
import com.fasterxml.jackson.core.e_2
import com.fasterxml.jackson.databind.JsonMappingException

import java.io.IOException

import serialization.h_2

private val objectMapper: s_2 = s_2().apply {
    l(h_2.a_2().a())
}

fun Any.writeValueAsString(): String {
    val factory: d_2 = objectMapper.a
    val writer = y7.h_2(factory.k())
    try {
        val generator: e_2 = factory.p(writer)
        objectMapper.d.t(generator)
        objectMapper.h(generator, this)
    } catch (e: JsonProcessingException) {
        throw e
    } catch (e: IOException) {
        // Other I/O failures become JsonMappingException.
        throw JsonMappingException.g(e)
    }
    val buffer: n_2 = writer.a
    val result = buffer.g()
    buffer.m()
    return result
}

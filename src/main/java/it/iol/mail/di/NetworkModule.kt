/*
 * Holds Moshi adapters for JSON bodies without content. EmptyBodyJsonAdapter turns any non-null
 * value into an EmptyBody and writes it back as {}. voidJsonAdapter maps Void to JSON null in both
 * directions. It is typed Any, so only Moshi's lookup of @FromJson and @ToJson methods can reach
 * it.
 */
package it.iol.mail.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import it.iol.mail.data.source.remote.oxclient.EmptyBody

class NetworkModule {
    companion object {
        /**
         * Reads any non-null value as an [EmptyBody] and writes it as an empty JSON object.
         */
        private class EmptyBodyJsonAdapter : JsonAdapter<EmptyBody>() {
            @FromJson
            override fun fromJson(reader: JsonReader): EmptyBody? {
                // A JSON null gives null rather than an EmptyBody, so an absent body stays
                // distinct from a present one.
                if (reader.peek() == JsonReader.Token.NULL) {
                    // The null token must be consumed so that the reader moves past it.
                    reader.nextNull<Void>()
                    return null
                }
                // skipValue discards whatever comes next, e.g. {"a":1} or 5, so every non-null
                // input becomes the same EmptyBody.
                reader.skipValue()
                return EmptyBody()
            }

            @ToJson
            override fun toJson(
                writer: JsonWriter,
                body: EmptyBody?
            ) {
                if (body == null) {
                    writer.nullValue()
                } else {
                    // Every non-null body is written as {}, whatever it holds.
                    writer.beginObject()
                    writer.endObject()
                    writer.flush()
                }
            }
        }

        /**
         * Reads and writes [Void] values as JSON null.
         */
        val voidJsonAdapter: Any =
            @Suppress("UNUSED")
            object {
                @FromJson
                fun fromJson(reader: JsonReader): Void? {
                    // nextNull throws if the next token is not null, so a non-null value for a
                    // Void fails to parse.
                    reader.nextNull<Void>()
                    return null
                }
                @ToJson
                fun toJson(
                    writer: JsonWriter,
                    value: Void?
                ) {
                    writer.nullValue()
                }
            }
    }
}

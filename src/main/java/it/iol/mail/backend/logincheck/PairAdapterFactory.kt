/*
 * Lets Moshi read and write Kotlin Pair values as two-element JSON arrays. The factory matches
 * only parameterized Pair types and builds an adapter from the adapters of both type arguments
 * plus a list-of-strings adapter. Reading first parses the array as a list of strings, then
 * converts each string with the matching element adapter's fromJsonValue.
 */
package it.iol.mail.backend.logincheck

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object PairAdapterFactory : JsonAdapter.Factory {
    
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try other factories for any type that is not a Pair.
        if (type !is ParameterizedType || Pair::class.java != type.rawType) return null
        val listType = Types.newParameterizedType(List::class.java, String::class.java)
        val listAdapter = moshi.adapter<List<String>>(listType)
        return PairAdapter(
            moshi.adapter(type.actualTypeArguments[0]),
            moshi.adapter(type.actualTypeArguments[1]),
            listAdapter
        )
    }
    
    internal class PairAdapter(
        val firstAdapter: JsonAdapter<Any?>,
        val secondAdapter: JsonAdapter<Any?>,
        val listAdapter: JsonAdapter<List<String>>
    ) : JsonAdapter<Pair<Any?, Any?>>() {
        
        override fun fromJson(reader: JsonReader): Pair<Any?, Any?>? {
            // The JSON array elements must decode as strings, and if the list adapter returns null
            // the whole Pair is null.
            val list = listAdapter.fromJson(reader) ?: return null
            if (list.size != 2) {
                throw IllegalArgumentException("pair with more or less than two elements: $list")
            }
            return Pair(
                firstAdapter.fromJsonValue(list[0]),
                secondAdapter.fromJsonValue(list[1])
            )
        }
        
        /**
         * Writes [first, second] with each element's own adapter, so written elements need not be
         * strings.
         */
        override fun toJson(writer: JsonWriter, value: Pair<Any?, Any?>?) {
            writer.beginArray()
            firstAdapter.toJson(writer, value?.first)
            secondAdapter.toJson(writer, value?.second)
            writer.endArray()
        }
    }
}

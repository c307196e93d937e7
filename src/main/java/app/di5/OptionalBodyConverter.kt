/*
 * Wraps the next Retrofit response-body converter after the given factory. A body whose declared
 * length is exactly zero becomes null; any other length goes to that converter, including -1 for
 * an unknown length.
 */
package app.di5

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class OptionalBodyConverter(
    retrofit: Retrofit,
    factory: OptionalBodyConverterFactory,
    type: Type,
    annotations: Array<out Annotation>
) : Converter<ResponseBody, Any?> {

    /**
     * nextResponseBodyConverter skips the factory passed in, so this finds the converter after it
     * rather than the wrapper itself.
     */
    private val delegate: Converter<ResponseBody, Any?> =
        @Suppress("UNCHECKED_CAST")
        retrofit.nextResponseBodyConverter<Any?>(factory, type, annotations) as Converter<ResponseBody, Any?>

    override fun convert(value: ResponseBody): Any? {
        // Return null for an empty body instead of parsing it
        if (value.contentLength() == 0L) {
            return null
        }
        return delegate.convert(value)
    }
}

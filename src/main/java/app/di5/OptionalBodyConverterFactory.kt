package app.di5

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * A converter factory that provides a converter that can handle empty response bodies.
 */
class OptionalBodyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Claims every response type, and the converter hands real parsing to the next registered
        // factory.
        return OptionalBodyConverter(retrofit, this, type, annotations)
    }
}

/*
 * Singleton one-argument function that casts its argument to InitializationStatus, does nothing
 * with it, and returns Unit.
 */
package it.iol.mail.backend.advertising

import com.google.android.gms.ads.initialization.InitializationStatus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object InitializeSdkStatusLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val it = o as InitializationStatus
        return Unit
    }

}

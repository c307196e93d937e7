/*
 * Singleton zero-argument function that always returns false, boxed as Any?.
 */
package it.iol.mail.backend.advertising

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object RefreshListenerFourLambda : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return false
    }

}

/*
 * Singleton zero-argument function that does nothing and returns Unit.
 */
package it.iol.mail.backend.advertising

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ReadInterstitialAdViewLambda : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }

}

package app.horoscope.ui

import config.ConfigState
import kotlin.jvm.internal.Lambda

// Forwards the string form of each value to the callback.
class StringCallbackLambda(val callback: (String) -> Unit) : Lambda<Unit>(1), (ConfigState.Value) -> Unit {

    /**
     * The arity 1 passed to Lambda matches this single-argument invoke.
     */
    override fun invoke(value: ConfigState.Value) {
        callback.invoke(value.toString())
    }
}

/*
 * Adapts a City callback to a LiveData Observer by forwarding every change, including null, to the
 * wrapped function.
 */
package pec.userdata

import androidx.lifecycle.Observer
import it.telberio.mail.services.domain.model.City
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserver(private val function: Function1<City?, Unit>) : Observer<City?>, FunctionAdapter {

    override fun onChanged(t: City?) {
        function.invoke(t)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * compare equal as observers.
     */
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

}

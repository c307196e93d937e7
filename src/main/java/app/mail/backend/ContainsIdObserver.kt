package app.mail.backend

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

// Sets the flag once the observed ids contain the watched id.
internal class ContainsIdObserver(
    private val id: Long,
    private val found: Ref.BooleanRef,
) : Observer<List<Long>> {
    /**
     * Once set, the flag stays true; later lists without the id never clear it.
     */
    override fun onChanged(value: List<Long>) {
        if (value.contains(id)) {
            found.element = true
        }
    }
}

/*
 * Property delegate that stores a value and throws IllegalStateException on every read until a
 * value has been set.
 */
package it.telberio.mpa

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class InitOrException<T> : ReadWriteProperty<Any?, T> {
    private var value: T? = null
    private var message: String = "Value has not been initialized"

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A stored null also counts as unset, so a nullable T that was set to null still throws.
        return value ?: throw IllegalStateException(message)
    }
}

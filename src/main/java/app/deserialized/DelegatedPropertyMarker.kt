/*
 * Marks an annotated declaration that can report whether it is delegated.
 */
package app.deserialized

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated

interface DelegatedPropertyMarker : Annotated {
    fun isDelegated(): Boolean
}

package app.deserialized

import annotations.Annotated

/**
 * Adds a delegation check to anything that carries annotations.
 */
interface DelegatedPropertyMarker : Annotated {
    fun isDelegated(): Boolean
}

/*
 * Initialises DependenciesGraphHolder with null, calls b on its component, then always throws
 * NullPointerException.
 */
package it.telberio.mpa.geofencer

import it.telberio.mpa.di.DependenciesGraphHolder

class TrackerInitAction : () -> Nothing? {
    override fun invoke(): Nothing? {
        DependenciesGraphHolder.init(null)
        DependenciesGraphHolder.component.b(null)
        throw NullPointerException()
    }
}

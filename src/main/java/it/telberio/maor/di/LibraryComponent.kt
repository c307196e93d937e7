/*
 * Injection contract that lets the injector fill the dependencies of a Maor instance.
 */
package it.telberio.maor.di

import it.telberio.maor.Maor

interface LibraryComponent {
    fun inject(maor: Maor)
}

/*
 * Immutable person record holding first and last name, birth date, city and a sex flag, built
 * through a chainable Builder. Unset names are empty, isFemale defaults to false, and city starts
 * out null.
 */
package it.telberio.codicefiscale

import annotations.ExcludeSurround
import it.telberio.codicefiscale.internal.CFDate
import kotlin.jvm.JvmStatic

data class Person(val firstname: String, val lastname: String, val birthDate: CFDate, val city: City, val isFemale: Boolean) {
    /**
     * The default birthDate is CFDate.now() taken when the Builder is created, not when build()
     * runs.
     */
    class Builder(var firstname: String = "", var lastname: String = "", var birthDate: CFDate = CFDate.now(), var city: City? = null, var isFemale: Boolean = false) {
        fun firstname(firstname: String): Builder {
            this.firstname = firstname
            return this
        }

        fun lastname(lastname: String): Builder {
            this.lastname = lastname
            return this
        }

        fun birthDate(birthDate: CFDate): Builder {
            this.birthDate = birthDate
            return this
        }

        fun city(city: City?): Builder {
            this.city = city
            return this
        }

        fun isFemale(isFemale: Boolean): Builder {
            this.isFemale = isFemale
            return this
        }

        fun build(): Person {
            // city is required. The !! throws NullPointerException when city was never set or was
            // set to null.
            return Person(firstname, lastname, birthDate, city!!, isFemale)
        }
    }

    companion object {
        @ExcludeSurround
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}

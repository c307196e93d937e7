package it.telberio.codicefiscale.internal

import java.time.LocalDate

/**
 * A birth date of a fiscal code. of() refuses a date that does not exist (31 February).
 */
data class CFDate(val year: Int, val month: Int, val day: Int) {
    companion object {
        @JvmStatic
        fun of(year: Int, month: Int, day: Int): CFDate {
            LocalDate.of(year, month, day)
            return CFDate(year, month, day)
        }

        @JvmStatic
        fun now(): CFDate = LocalDate.now().let { CFDate(it.year, it.monthValue, it.dayOfMonth) }
    }
}

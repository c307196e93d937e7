/*
 * Builds the code from a Person by joining surname letters, name letters, two year digits, a month
 * letter, two day digits and the city's Belfiore code. It then appends a check letter computed
 * over that string.
 */
package it.telberio.codicefiscale

import java.text.Normalizer

/**
 * The fiscal code of a person: surname and name letters, year, month letter, day (plus 40 for a
 * woman), the city's cadastral code and the check letter.
 */
class CodiceFiscale(val person: Person, val value: String) {
    companion object {
        private const val MONTHS = "ABCDEHLMPRST"
        private val ODD_VALUES = intArrayOf(
            1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23
        )

        @JvmStatic
        fun of(person: Person): CodiceFiscale {
            val date = person.birthDate
            // For a woman born 5 March 1985 the date part reads "85C45": 1985 % 100 is 85,
            // MONTHS[2] is 'C', and 5 + 40 is 45.
            val code = lastnamePart(person.lastname) + firstnamePart(person.firstname) +
                "%02d".format(date.year % 100) + MONTHS[date.month - 1] +
                "%02d".format(date.day + if (person.isFemale) 40 else 0) + person.city.belfiore.uppercase()
            return CodiceFiscale(person, code + controlChar(code))
        }

        private fun letters(s: String) =
            Normalizer.normalize(s, Normalizer.Form.NFD).uppercase().filter { it in 'A'..'Z' }

        private fun consonants(s: String) = letters(s).filter { it !in "AEIOU" }

        private fun vowels(s: String) = letters(s).filter { it in "AEIOU" }

        private fun lastnamePart(lastname: String) = (consonants(lastname) + vowels(lastname) + "XXX").take(3)

        private fun firstnamePart(firstname: String): String {
            val c = consonants(firstname)
            // With four or more consonants the second is skipped, so "Francesco" has FRNCSC and
            // gives FNC.
            return if (c.length >= 4) "${c[0]}${c[2]}${c[3]}" else (c + vowels(firstname) + "XXX").take(3)
        }

        private fun controlChar(code: String): Char {
            var sum = 0
            code.forEachIndexed { i, c ->
                val v = if (c.isDigit()) c - '0' else c - 'A'
                sum += if (i % 2 == 0) ODD_VALUES[v] else v
            }
            return 'A' + sum % 26
        }
    }
}

/*
 * Converts between digits and the letters that replace them at chosen positions of a string. apply
 * turns digits into letters, normalize turns letters back into digits, and level counts how many
 * positions, in list order, already hold a non-digit.
 */
package it.telberio.codicefiscale.utils

import kotlin.jvm.JvmStatic

object OmocodeUtils {
    @JvmStatic
    fun apply(value: String, indexes: List<Int>): String {
        // Each character is read from the unchanged value, and an index past the end of the string
        // throws.
        val builder = StringBuilder(value)
        for (index in indexes) {
            builder.setCharAt(index, toOmocodeChar(value[index]))
        }
        return builder.toString()
    }

    @JvmStatic
    fun level(value: String, indexes: List<Int>): Int {
        var level = 0
        // Example: with the default indexes, if positions 14 and 13 hold letters and 12 holds a
        // digit, the result is 2. With no digit at any listed position, the result equals the list
        // size.
        while (level < indexes.size) {
            if (value[indexes[level]].isDigit()) {
                break
            }
            level++
        }
        return level
    }

    @JvmStatic
    fun normalize(value: String, indexes: List<Int>): String {
        val builder = StringBuilder(value)
        for (index in indexes) {
            builder.setCharAt(index, toDigit(value[index]))
        }
        return builder.toString()
    }

    @JvmStatic
    fun toDigit(omocodeChar: Char): Char {
        val index = omocodeLetters.indexOf(omocodeChar)
        // The letter at list position i becomes digit i, so 'P' gives '3'. Any other character,
        // including a digit, passes through unchanged.
        return if (index != -1) Character.forDigit(index, 10) else omocodeChar
    }

    @JvmStatic
    fun toOmocodeChar(digit: Char): Char {
        return if (digit.isDigit()) {
            omocodeLetters[Character.getNumericValue(digit)]
        } else digit
    }

    @JvmStatic
    fun level(value: String): Int {
        return level(value, omocodeIndexes)
    }

    @JvmStatic
    fun normalize(value: String): String {
        return normalize(value, omocodeIndexes)
    }

    private val omocodeLetters = listOf('L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V')
    private val omocodeIndexes = listOf(14, 13, 12, 10, 9, 7, 6)
}

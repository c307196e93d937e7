/*
 * Pairs a new ParseState with a new ParseOptions for each instance.
 */
package app.html

class Parsers {
    val state = ParseState()
    val options = ParseOptions()
}

/*
 * Pairs an error message with a predicate that returns true for invalid input.
 */
package app.model

data class ValidationRule(
    val errorMsg: String,
    val predicate: (String?) -> Boolean
)

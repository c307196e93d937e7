/*
 * Marks an object that can report whether its current state passes validation.
 */
package app.validation

interface Validatable {
    val isValid: Boolean
}

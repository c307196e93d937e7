/*
 * Declares an empty internal class with no members or behavior.
 */
package app.di2

internal class ReservedHolder
